/*
 * Bundles the crash-reporting collaborators: two storage holders, executors built around the given
 * worker, a source for unsent-report handling and a data collection arbiter. startPendingTask
 * gives callers a task that completes once the worker reaches it.
 */
package crash;

import concurrency.Worker;
import files.StorageHolder;
import tasks.DeferredSource;
import tasks.DeferredTask;

public class CrashController {
    public static final SessionFileFilter sessionFilter = new SessionFileFilter();
    public final StorageHolder reportStore;
    public final StorageHolder fileStore;
    public final Executors executors;
    public final DeferredSource unsentHandled = new DeferredSource();
    public final DataCollectionArbiter dataCollection = new DataCollectionArbiter();

    public CrashController(StorageHolder reportStore, StorageHolder fileStore, Worker worker) {
        this.reportStore = reportStore;
        this.fileStore = fileStore;
        this.executors = new Executors(worker);
    }

    /** Completes once the work already queued on the controller's worker has run. */
    public static DeferredTask startPendingTask(CrashController controller) {
        DeferredTask task = new DeferredTask();
        // The completion waits behind earlier work only if the worker runs tasks in order; with a
        // direct executor it completes before the method returns.
        controller.executors.worker.execute(() -> task.complete(null));
        return task;
    }
}
