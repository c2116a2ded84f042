/*
 * Throws IllegalStateException carrying the message when the condition is false; note that the
 * message parameter comes first.
 */
package checks;

public final class StateChecks {
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
