package U4;

/** A connection manager; `t` is its current transport. */
public class o_2 {
    public y_2 t;
}
