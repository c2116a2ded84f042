/*
 * Callback that is handed one result value of any type.
 */
package results;

/** Receives a callback value. */
public interface ActivityResultCallback {
    void a(Object obj);
}
