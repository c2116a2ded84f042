package o;

/** A camera; a() refreshes it. */
public interface A_2 {
    void a();
}
