/*
 * Parcelable whose only content is its versionCode, written as one int; the field is mutable and
 * is read at write time.
 */
package messages;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageRequest implements Parcelable {
    public int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
    }
}
