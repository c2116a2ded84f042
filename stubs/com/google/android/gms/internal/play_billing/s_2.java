// Stand-in for Play Billing's log and intent helper: logs through android.util.Log, reads response codes.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class s_2 {
    public static void f(String tag, String msg, Throwable th) {
        Log.w(tag, msg, th);
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The intent's "RESPONSE_CODE" extra; 6 (error) when the intent or the extra is missing. */
    public static BillingResponse b(Intent intent, String tag) {
        return new BillingResponse(intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6));
    }
}
