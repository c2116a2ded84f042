package S4;

/** A decoded response item. */
public class x_2 {
    public String name;
    public Object data;
}
