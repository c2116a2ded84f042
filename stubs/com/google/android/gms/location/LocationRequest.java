// Stand-in for Play services' location request: carries the interval it is given.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequest implements Parcelable {
    public final long intervalMillis;

    public LocationRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the interval is written, while Play services' request writes all of its fields.
        dest.writeLong(intervalMillis);
    }
}
