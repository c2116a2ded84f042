/*
 * Keeps one Completer in a public mutable field that starts out null.
 */
package futures;

/** List future; `completer` is set once. */
public class ListFuture {
    public Completer completer;
}
