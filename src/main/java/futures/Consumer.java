/*
 * Single-method contract that takes one untyped value and returns nothing.
 */
package futures;

public interface Consumer {
    void accept(Object value);
}
