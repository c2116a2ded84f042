/*
 * Mutable box around one listener object; the public listener field can be reassigned after
 * construction.
 */
package api;

public class ListenerHolder {
    public Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
