package T2;

/** View controller; q() handles the button. */
public interface o_2 {
    void q();
}
