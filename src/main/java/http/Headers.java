package http;

/** The headers of a settings request; only passed along. */
public class Headers {
}
