// Stand-in for Play Billing's client info builder: copies the client info it starts from on c().
package com.google.android.gms.internal.play_billing;

public final class X0_2 extends T_2 {
    @Override
    public void c() {
        Y0_2 copy = new Y0_2();
        copy.count = ((Y0_2) Y).count;
        Y = copy;
    }
}
