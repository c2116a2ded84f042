/*
 * Single-method contract for releasing a resource; close takes no arguments and returns nothing.
 */
package futures;

public interface CloseableResource {
    void close();
}
