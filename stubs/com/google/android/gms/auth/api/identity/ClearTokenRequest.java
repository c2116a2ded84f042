// Stand-in for Play services' clear-token request: carries the token it is given.
package com.google.android.gms.auth.api.identity;

public class ClearTokenRequest extends Request {
    /**
     * Play services builds this request through a builder, not this constructor.
     */
    public ClearTokenRequest(String token) {
        super(token);
    }
}
