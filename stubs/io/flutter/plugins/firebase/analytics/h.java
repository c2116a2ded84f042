// Stand-in for a plugin's string helper (not served here): joins its two arguments.
package io.flutter.plugins.firebase.analytics;

public final class h {
    public static String l(String a, String b) {
        return a + b;
    }
}
