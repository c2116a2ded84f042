package T;

/** Kind 21 refreshes the camera in `Y`. */
public class m implements Runnable {
    public final int X;
    public final Object Y;

    public m(int kind, Object target) {
        X = kind;
        Y = target;
    }

    @Override
    public void run() {
        if (X == 21) ((o.A_2) Y).a();
    }
}
