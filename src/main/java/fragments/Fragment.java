/*
 * Records only the latest activity result; each call overwrites all three fields, so earlier
 * results are lost, and data may be null.
 */
package fragments;

import android.content.Intent;

/** A fragment; keeps the last activity result delivered to it. */
public class Fragment {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
