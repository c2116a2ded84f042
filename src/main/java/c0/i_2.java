package c0;

/** Attaches the completer; returns a label for the future. */
public interface i_2 {
    Object i(h completer);
}
