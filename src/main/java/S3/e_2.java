package S3;

/**
 * App and device identity for crash reports: app id, device model, OS build and display versions,
 * installer package, display and build versions, source, and the installation id provider.
 */
public class e_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public InstallationIdProvider e;
    public String f;
    public String g;
    public String h;
    public int i;
}
