/*
 * Client wrapper that ties a BaseClient to a CredentialService proxy and adds nothing else.
 */
package authclient;

public class CredentialConnection extends clients.BaseClient {
    public CredentialConnection(CredentialService service) {
        super(service);
    }
}
