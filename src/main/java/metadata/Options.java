/*
 * Immutable group of three int options and one boolean, which ApiMetadata reads when it is
 * parceled.
 */
package metadata;

public class Options {
    public final int a, b, c;
    public final boolean d;

    public Options(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
