/*
 * Keeps the Android Context it was created with; messaging callbacks take it as their owner.
 */
package cloudmessaging;

import android.content.Context;

public class MessagingRpc {
    public final Context context;

    public MessagingRpc(Context context) {
        this.context = context;
    }
}
