/*
 * Parcelable wrapper that sends a LocationRequest to the location service, together with an extra
 * value, four boolean options and a time.
 */
package locationclient;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.LocationRequest;

public class RequestWrapper implements Parcelable {
    final LocationRequest request;
    final Object extra;
    final boolean a, b, c, d;
    final long time;

    public RequestWrapper(LocationRequest request, Object extra, boolean a, boolean b, boolean c, boolean d, long time) {
        this.request = request;
        this.extra = extra;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The request is written through LocationParcels' write helper rather than through
        // writeParcelable, so its layout follows ParcelWriter.
        LocationParcels.write(dest, request);
        dest.writeValue(extra);
        // The four booleans travel as one array of length four, in the order a, b, c, d, so the
        // reader must read the array before the long time.
        dest.writeBooleanArray(new boolean[] {a, b, c, d});
        dest.writeLong(time);
    }
}
