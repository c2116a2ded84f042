package e;

/** Receives a callback value. */
public interface b_2 {
    void a(Object obj);
}
