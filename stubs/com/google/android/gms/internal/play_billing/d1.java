// Stand-in for Play Billing's log event builder: fills a fresh e1_2.
package com.google.android.gms.internal.play_billing;

public final class d1 extends T_2 {
    public void e(Y0_2 clientInfo) {
        ((e1_2) Y).clientInfo = clientInfo;
    }
}
