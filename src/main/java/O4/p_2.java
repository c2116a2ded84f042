package O4;

/** A request body. */
public interface p_2 {
    String e();

    byte[] getEncoded();
}
