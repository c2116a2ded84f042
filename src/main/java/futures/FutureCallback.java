/*
 * Callback contract whose onSuccess takes the untyped result; its other method takes a Throwable.
 */
package futures;

public interface FutureCallback {
    void onSuccess(Object result);

    void h(Throwable error);
}
