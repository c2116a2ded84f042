/*
 * Exposes public completion by delegating to Deferred's package-private finish.
 */
package tasks;

/** The completable side of a Deferred. */
public class DeferredTask extends Deferred {
    public void complete(Object result) {
        finish(result);
    }
}
