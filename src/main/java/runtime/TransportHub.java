/*
 * Process-wide transport runtime, held in a static instance.
 */
package runtime;

import android.content.Context;

/** The app's transport runtime; initialize it before getInstance. */
public final class TransportHub {
    private static TransportHub instance;
    public final Context context;

    private TransportHub(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        // Calling initialize again replaces the instance; keeping the application context means no
        // Activity is held.
        instance = new TransportHub(context.getApplicationContext());
    }

    public static synchronized TransportHub getInstance() {
        if (instance == null) {
            // Reached when getInstance runs before initialize.
            throw new IllegalStateException("TransportHub is not initialized");
        }
        return instance;
    }

    /**
     * Every call returns a new factory; none are cached.
     */
    public TransportFactory newFactory(backends.Backends backend) {
        return new TransportFactory(backend);
    }
}
