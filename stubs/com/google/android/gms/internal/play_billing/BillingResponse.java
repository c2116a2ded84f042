// Stand-in for Play Billing's parsed response: carries the response code it is given.
package com.google.android.gms.internal.play_billing;

public final class BillingResponse {
    public final int b;

    public BillingResponse(int b) {
        this.b = b;
    }
}
