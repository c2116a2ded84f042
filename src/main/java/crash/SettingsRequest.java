/*
 * Plain mutable carrier that callers fill one field at a time; nothing is validated, the strings
 * start null and source starts at 0.
 */
package crash;

/**
 * App and device identity for crash reports: app id, device model, OS build and display versions,
 * installer package, display and build versions, source, and the installation id provider.
 */
public class SettingsRequest {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public InstallationIdProvider installIdProvider;
    public String installerPackageName;
    public String displayVersion;
    public String buildVersion;
    public int source;
}
