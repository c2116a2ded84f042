/*
 * Client wrapper that ties a BaseClient to an AuthorizationService proxy and adds nothing else.
 */
package authclient;

public class AuthorizationConnection extends clients.BaseClient {
    public AuthorizationConnection(AuthorizationService service) {
        super(service);
    }
}
