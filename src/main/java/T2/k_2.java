package T2;

/** Frame whose controller `a` handles the button. */
public class k_2 {
    public o_2 a;
}
