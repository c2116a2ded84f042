/*
 * Lazy singleton; the synchronized getInstance keeps concurrent first calls from building two
 * instances.
 */
package shared;

/** The one process-wide locator, made on first use. */
public class ServiceLocator {
    private static ServiceLocator instance;

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }
}
