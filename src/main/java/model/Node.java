/*
 * Holds one immutable value reference, which getValue returns.
 */
package model;

/** A node of a value tree. */
public class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
