package c0;

/** Completes a future; only passed here. */
public class h {
}
