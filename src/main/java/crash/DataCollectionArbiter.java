/*
 * Holds one DeferredSource, grantedTask, which is created together with the arbiter.
 */
package crash;

import tasks.DeferredSource;

public class DataCollectionArbiter {
    public final DeferredSource grantedTask = new DeferredSource();
}
