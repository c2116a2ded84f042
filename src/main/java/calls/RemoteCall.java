/*
 * Single-method interface, so a lambda can supply the body of the call.
 */
package calls;

/** A call made on a connected remote client; completion is completed with its outcome. */
public interface RemoteCall {
    void accept(Object remote, Object completion);
}
