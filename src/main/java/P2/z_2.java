package P2;

/** The headers of a settings request; only passed along. */
public class z_2 {
}
