// Stand-in for Play Billing's log event message: carries the client info and the one part set on it.
package com.google.android.gms.internal.play_billing;

public final class e1_2 {
    public Y0_2 clientInfo;
    public Object part;

    public static d1 r() {
        d1 builder = new d1();
        builder.Y = new e1_2();
        return builder;
    }

    public static void q(e1_2 event, i1_2 product) {
        event.part = product;
    }

    public static void s(e1_2 event, N0_2 billingEvent) {
        event.part = billingEvent;
    }

    public static void t(e1_2 event, Q0_2 purchase) {
        event.part = purchase;
    }

    public static void u(e1_2 event, U0_2 setup) {
        event.part = setup;
    }

    public static void w(e1_2 event, h1_2 details) {
        event.part = details;
    }
}
