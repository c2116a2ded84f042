package E1;

public class Options {
    /** Whether the altitude is taken above mean sea level. */
    public boolean b;
}
