/*
 * addListener hands the listener to the executor at once, because the removal has already
 * finished.
 */
package locationclient;

import java.util.concurrent.Executor;

/** A finished removal of a listener's updates. */
public class Removal {
    public void addListener(Executor executor, Runnable listener) {
        executor.execute(listener);
    }
}
