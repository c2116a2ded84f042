/*
 * Argument checks that throw with the caller's message: NullPointerException for a null value, and
 * IllegalArgumentException for a null or empty string, since TextUtils.isEmpty treats both alike.
 */
package checks;

import android.text.TextUtils;

public final class Preconditions {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
}
