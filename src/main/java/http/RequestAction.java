/*
 * An action that sends its request through the given HttpCore and reports to the callback.
 */
package http;

import io.ably.lib.types.Callback;

public interface RequestAction {
    void sendRequest(HttpCore httpCore, Callback callback);
}
