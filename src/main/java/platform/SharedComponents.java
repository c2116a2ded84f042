/*
 * Lazy process-wide singleton; getInstance is synchronized, so concurrent first calls still create
 * exactly one instance.
 */
package platform;

/** The one process-wide set of shared components, made on first use. */
public class SharedComponents {
    private static SharedComponents instance;

    public static synchronized SharedComponents getInstance() {
        if (instance == null) {
            instance = new SharedComponents();
        }
        return instance;
    }
}
