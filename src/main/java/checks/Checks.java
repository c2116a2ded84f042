/*
 * Static null and initialization checks whose exceptions carry messages naming the parameter,
 * expression or property concerned.
 */
package checks;

/** Null checks that name the value that was missing. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            // For example, checkParameter(null, "id") throws with the message "Parameter specified
            // as non-null is null: id".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // Unlike the other checks, this one throws with no message.
            throw new NullPointerException();
        }
    }

    /**
     * Always throws IllegalStateException, so a call to it never returns normally.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
