/*
 * Holds the single Worker that crash work is queued on.
 */
package crash;

import concurrency.Worker;

public class Executors {
    public final Worker worker;

    public Executors(Worker worker) {
        this.worker = worker;
    }
}
