/*
 * Immutable holder of one encoding name.
 */
package encoding;

/** Names the wire encoding of a transport's events. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
