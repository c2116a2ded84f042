/*
 * Immutable wrapper around an installation id string.
 */
package crash;

public class InstallationId {
    public final String value;

    public InstallationId(String value) {
        this.value = value;
    }
}
