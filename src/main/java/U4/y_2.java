package U4;

/** A transport owned by connection manager `f`. */
public class y_2 {
    public o_2 f;
}
