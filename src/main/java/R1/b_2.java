/*
 * Declares an empty interface; it adds no methods or constants of its own.
 */
package R1;

public interface b_2 {
}
