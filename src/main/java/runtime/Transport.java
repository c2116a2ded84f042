/*
 * In-memory transport: send appends each event, so events keeps the exact send order and any
 * duplicates.
 */
package runtime;

import java.util.ArrayList;
import java.util.List;

/** A named transport; keeps the events sent to it, in order. */
public final class Transport {
    public final String name;
    public final List<Object> events = new ArrayList<>();

    public Transport(String name) {
        this.name = name;
    }

    public void send(Object event) {
        events.add(event);
    }
}
