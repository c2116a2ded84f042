/*
 * A request body whose content can be read back as encoded bytes.
 */
package http;

/** A request body. */
public interface RequestBody {
    String e();

    byte[] getEncoded();
}
