package authclient;

/** The identity API's client; remote callbacks report back to it. */
public class IdentityClient {
}
