// Stand-in for the identity API's request parcelables: each writes the one value it is given.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Request implements Parcelable {
    public final String value;

    Request(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the one string is written, while Play services' requests write all of their fields.
        dest.writeString(value);
    }
}
