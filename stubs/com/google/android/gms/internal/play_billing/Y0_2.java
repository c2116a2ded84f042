// Stand-in for Play Billing's client info message: carries the count set on it.
package com.google.android.gms.internal.play_billing;

public final class Y0_2 {
    public int count;

    /** A builder that starts from this client info. */
    public X0_2 l() {
        X0_2 builder = new X0_2();
        builder.Y = this;
        return builder;
    }

    public static void D(Y0_2 clientInfo, int count) {
        clientInfo.count = count;
    }
}
