// Stand-in for Play services' credential request: carries the id it is given.
package com.google.android.gms.auth.api.identity;

public class l_2 extends Request {
    public l_2(String id) {
        super(id);
    }
}
