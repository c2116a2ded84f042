package O;

/** Future chain; `Y` is its completer. */
public class d {
    public c0.h Y;
}
