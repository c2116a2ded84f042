// Stand-in for Play services' second credential request: carries the id it is given.
package com.google.android.gms.auth.api.identity;

public class j_2 extends Request {
    public j_2(String id) {
        super(id);
    }
}
