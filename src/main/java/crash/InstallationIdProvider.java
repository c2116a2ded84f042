/*
 * Wraps the given string once at construction and returns that same InstallationId on every call.
 */
package crash;

public class InstallationIdProvider {
    public final InstallationId id;

    public InstallationIdProvider(String id) {
        this.id = new InstallationId(id);
    }

    public InstallationId getId() {
        return id;
    }
}
