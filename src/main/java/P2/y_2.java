package P2;

/** Options; only passed. */
public class y_2 {
}
