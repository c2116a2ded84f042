package S3;

public class InstallationId {
    public final String a;

    public InstallationId(String a) {
        this.a = a;
    }
}
