package M3;

/** An HTTP response: status Y and body Z. */
public class m {
    public final int Y;
    public final String Z;

    public m(int Y, String Z) {
        this.Y = Y;
        this.Z = Z;
    }
}
