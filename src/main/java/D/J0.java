package D;

/** Surface owner: b() releases it before its holder `h` is cleared. */
public abstract class J0 {
    public I0 h = new I0();

    public abstract void b();
}
