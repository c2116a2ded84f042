package S0;

import android.content.Intent;

/** A fragment; keeps the last activity result delivered to it. */
public class v_2 {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public void u(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
