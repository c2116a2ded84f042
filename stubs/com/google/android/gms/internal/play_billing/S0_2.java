// Stand-in for Play Billing's internal error reasons: the one the code reports, with its code.
package com.google.android.gms.internal.play_billing;

public enum S0_2 {
    ERROR_IN_ACTIVITY_RESULT(1);

    private final int code;

    S0_2(int code) {
        this.code = code;
    }

    public int zza() {
        return code;
    }
}
