package http;

/** Options; only passed. */
public class ClientOptions {
}
