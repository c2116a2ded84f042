/*
 * Keys a listener by type and identity hash; for example, type "loc" and hash 42 give "loc@42".
 */
package calls;

public record ListenerKey(Object listener, String type) {
    public String toIdString() {
        return type + "@" + System.identityHashCode(listener);
    }
}
