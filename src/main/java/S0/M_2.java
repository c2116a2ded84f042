package S0;

/** A request started for a result: the fragment's who X and the request code Y. */
public final class M_2 {
    public final String X;
    public final int Y;

    public M_2(String X, int Y) {
        this.X = X;
        this.Y = Y;
    }
}
