package E1;

/** Location listener of a client. */
public class f_2 {
    public h c;
    public Options a;
}
