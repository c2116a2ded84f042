/*
 * Parcelable that describes the calling API from an Options set plus two booleans.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

/** Describes the calling API to the remote service. */
public class ApiMetadata implements Parcelable {
    public final Options options;
    public final boolean value;
    public boolean flag;

    public ApiMetadata(Options options, boolean value) {
        this.options = options;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three int options as one array, then [options.d, value, flag] as a boolean
        // array. flag is read at write time, so set it before parceling.
        dest.writeIntArray(new int[] {options.a, options.b, options.c});
        dest.writeBooleanArray(new boolean[] {options.d, value, flag});
    }
}
