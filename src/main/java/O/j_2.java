package O;

/** List future; `i0` is its completer. */
public class j_2 {
    public c0.h i0;
}
