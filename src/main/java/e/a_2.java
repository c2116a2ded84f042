package e;

import android.content.Intent;

/** An activity result: result code X and data Y. */
public final class a_2 {
    public final int X;
    public final Intent Y;

    public a_2(int X, Intent Y) {
        this.X = X;
        this.Y = Y;
    }
}
