/*
 * Immutable configuration value held as a single int.
 */
package shared;

/** Settings handed to a state role; the value picks the configuration. */
public class Config {
    public final int value;

    public Config(int value) {
        this.value = value;
    }
}
