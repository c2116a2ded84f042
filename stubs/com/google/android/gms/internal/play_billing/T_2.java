// Stand-in for Play Billing's message builder: holds the message being built in Y.
package com.google.android.gms.internal.play_billing;

public class T_2 {
    public Object Y;

    /** Makes Y the builder's own copy before it is changed; a fresh message needs none. */
    public void c() {
    }

    public Object a() {
        return Y;
    }
}
