/*
 * CallbackBinder owned by a MessagingRpc, always with kind 0.
 */
package cloudmessaging;

public class MessagingCallback extends authclient.CallbackBinder {
    public MessagingCallback(MessagingRpc owner, tasks.DeferredSource source) {
        super(owner, source, 0);
    }
}
