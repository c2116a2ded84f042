// Stand-in for Play services' revoke-access request: carries the account it is given.
package com.google.android.gms.auth.api.identity;

public class RevokeAccessRequest extends Request {
    /**
     * Play services builds this request through a builder, with an account.
     */
    public RevokeAccessRequest(String account) {
        super(account);
    }
}
