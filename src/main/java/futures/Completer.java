package futures;

/** Completes a future; only passed here. */
public class Completer {
}
