/*
 * Keeps one Completer in a public mutable field that starts out null.
 */
package futures;

/** Future chain; `completer` is set once. */
public class FutureChain {
    public Completer completer;
}
