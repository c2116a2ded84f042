/*
 * Factory bound to a single backend.
 */
package runtime;

/** Makes transports that deliver to one backend. */
public final class TransportFactory {
    public final backends.Backends backend;

    public TransportFactory(backends.Backends backend) {
        this.backend = backend;
    }

    public Transport getTransport(String name, encoding.Encoding encoding, transform.ProtoTransformer transformer) {
        // Each call builds a fresh Transport with its own empty event list, even for a name used
        // before.
        return new Transport(name);
    }
}
