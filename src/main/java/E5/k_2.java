package E5;

public final class k_2 {
    public static void b(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void e(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter " + name + " is null");
    }
}
