/*
 * Holds the protocol version that events are turned into.
 */
package transform;

/** Turns events into protocol messages of the given version. */
public final class ProtoTransformer {
    public final int version;

    public ProtoTransformer(int version) {
        this.version = version;
    }
}
