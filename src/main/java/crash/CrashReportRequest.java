/*
 * Immutable pairing of a crash controller with a flag that says whether to include the session id.
 */
package crash;

public class CrashReportRequest {
    public final CrashController controller;
    public final boolean includeSessionId;

    public CrashReportRequest(CrashController controller, boolean includeSessionId) {
        this.controller = controller;
        this.includeSessionId = includeSessionId;
    }
}
