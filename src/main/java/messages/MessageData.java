/*
 * Parcelable that carries a single Bundle, written whole with writeBundle; describeContents
 * returns 0, so no special contents are flagged.
 */
package messages;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MessageData implements Parcelable {
    public final Bundle data;

    public MessageData(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
