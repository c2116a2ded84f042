// Stand-in for Play services' authorization request: carries the scope it is given.
package com.google.android.gms.auth.api.identity;

public class AuthorizationRequest extends Request {
    /**
     * The scope comes as a String; Play services builds these requests through a builder.
     */
    public AuthorizationRequest(String scope) {
        super(scope);
    }
}
