/*
 * Unwraps a value by taking a Node's value again and again until the result is not a Node, so
 * Node(Node(5)) gives 5; null and plain values pass through unchanged.
 */
package app.dispatch;

import model.Node;

/** Turns a node's value into the plain Java value that is handed on. */
final class ValueConverter {
    private ValueConverter() {
    }

    static Object convert(Object value) {
        // A nested node stands for its own value.
        while (value instanceof Node) {
            value = ((Node) value).getValue();
        }
        return value;
    }
}
