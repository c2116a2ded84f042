/*
 * The shared instance is created once, when the class loads.
 */
package backends;

/** The backends transports deliver to. */
public final class Backends {
    public static final Backends standard = new Backends();
}
