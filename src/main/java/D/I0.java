package D;

/** Holds one value; a(null) clears it. */
public class I0 {
    public Object X;

    public void a(Object value) {
        X = value;
    }
}
