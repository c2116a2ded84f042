package o0;

public final class d {
    public static void g(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
