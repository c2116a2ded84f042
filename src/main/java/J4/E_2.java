package J4;

/** Environment; a() applies an update. */
public interface E_2 {
    void a();
}
