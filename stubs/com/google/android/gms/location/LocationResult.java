// Stand-in for Play services' location result: carries the locations it is given.
package com.google.android.gms.location;

import java.util.List;

public class LocationResult {
    public final List X;

    public LocationResult(List locations) {
        X = locations;
    }
}
