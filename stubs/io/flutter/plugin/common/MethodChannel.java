// Stand-in for the Flutter engine's method channel (not here): records each call made on it.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls are only recorded; unlike Flutter's channel, nothing reaches Dart and no name or messenger
 * is needed.
 */
public class MethodChannel {
    /** Each call as {method, arguments}. */
    public final List<Object[]> calls = new ArrayList<>();

    /**
     * Recorded only; no reply or error result comes back.
     */
    public void invokeMethod(String method, Object arguments) {
        calls.add(new Object[] {method, arguments});
    }
}
