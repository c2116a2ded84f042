/*
 * Named values kept in a ConcurrentHashMap, usable from several threads without extra locking;
 * null keys and values are rejected.
 */
package shared;

import java.util.concurrent.ConcurrentHashMap;

/** The state a role keeps, by name. */
public class StateStore {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
}
