package d2;

/** Kind 16 updates the environment in `Y`; other kinds only carry `Y`. */
public class i_2 implements Runnable {
    public final int X;
    public final Object Y;

    public i_2(int kind, Object target) {
        X = kind;
        Y = target;
    }

    @Override
    public void run() {
        if (X == 16) ((J4.E_2) Y).a();
    }
}
