/*
 * Single-method contract that takes a Completer and returns an untyped object.
 */
package futures;

/** Attaches the completer; returns a label for the future. */
public interface Resolver {
    Object i(Completer completer);
}
