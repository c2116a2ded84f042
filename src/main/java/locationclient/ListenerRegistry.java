/*
 * Tracks registrations by RegistrationKey, whose record equality compares both listener and type.
 */
package locationclient;

import java.util.HashMap;
import java.util.Map;

/** Location client keeping the listeners registered for updates. */
public class ListenerRegistry {
    public final Map<RegistrationKey, Object> registrations = new HashMap<>();

    /** Removes the listener's updates; the method code is not used here. */
    public Removal unregister(RegistrationKey key, int methodCode) {
        // A Removal is returned whether or not the key was present, so unregistering twice still
        // succeeds.
        registrations.remove(key);
        return new Removal();
    }
}
