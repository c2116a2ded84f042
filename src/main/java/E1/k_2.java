package E1;

public final class k_2 {
    /** Nothing follows a removal of updates. */
    public static final Runnable Z = () -> { };
}
