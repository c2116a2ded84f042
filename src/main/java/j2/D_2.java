package j2;

import android.text.TextUtils;

public final class D_2 {
    public static void i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void f(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
}
