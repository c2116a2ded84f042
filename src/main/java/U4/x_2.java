package U4;

/** Listens on transport `f` and records its open. */
public class x_2 {
    public y_2 f;
    public boolean opened;

    public void b() {
        opened = true;
    }
}
