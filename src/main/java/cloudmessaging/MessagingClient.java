/*
 * Client wrapper that ties a BaseClient to a MessagingService proxy and adds nothing else.
 */
package cloudmessaging;

public class MessagingClient extends clients.BaseClient {
    public MessagingClient(MessagingService service) {
        super(service);
    }
}
