/*
 * Tests crash-reporting roles against temporary directories: creating marker files, finding
 * component registrars in service metadata, routing analytics by origin, sending or deleting
 * stored reports, adding request headers, building app metadata, and parsing settings responses.
 * store() makes a fresh StorageHolder on every call, so reports, priority reports and native
 * reports never mix between tests.
 */
package app;

import static org.junit.Assert.*;

import android.os.Bundle;
import app.bridge.TaggedDispatcher;
import app.dispatch.PayloadHolder;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import crash.*;
import files.StorageHolder;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import receivers.EventSink;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class CrashReportsTest {
    static StorageHolder store() throws Exception {
        return new StorageHolder(java.nio.file.Files.createTempDirectory("c").toFile());
    }

    static File file(File dir, String name) throws Exception {
        return java.nio.file.Files.createFile(new File(dir, name).toPath()).toFile();
    }

    @Test
    public void createsMarkerFile() throws Exception {
        var s = store();
        // The "no/m" path points into a missing subdirectory. That creation fails, and it is
        // logged once under the FirebaseCrashlytics tag instead of throwing.
        new PayloadHolder(0, s, "m").createMarkerFile();
        new PayloadHolder(0, s, "no/m").createMarkerFile();
        assertTrue(new File(s.directory, "m").exists());
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseCrashlytics").size());
    }

    @Test
    public void discoversRegistrars() {
        var ctx = RuntimeEnvironment.getApplication();
        var info = new android.content.pm.ServiceInfo();
        info.packageName = ctx.getPackageName();
        info.name = getClass().getName();
        var b = info.metaData = new Bundle();
        // Only metadata keys that carry the registrar prefix and a colon count, so "x.W" is
        // ignored. A dispatcher given String.class finds nothing, because the registered service
        // is named after this test class.
        String p = "com.google.firebase.components", v = p + ".ComponentRegistrar";
        b.putString(p + ":x.Y", v);
        b.putString("x.W", v);
        Shadows.shadowOf(ctx.getPackageManager()).addOrUpdateService(info);
        var found = new PayloadHolder(0, new TaggedDispatcher(0, getClass()), ctx).discoverComponentRegistrars();
        assertEquals(1, found.size());
        assertEquals("x.Y", ((components.RegistrarEntry) found.get(0)).name);
        assertTrue(new PayloadHolder(0, new TaggedDispatcher(0, String.class), ctx).discoverComponentRegistrars().isEmpty());
    }

    @Test
    public void routesAnalytics() {
        var sdk = new AppMeasurementSdk();
        EventSink sink = new EventSink(), other = new EventSink();
        // The constructor hooks into the SDK. Events from origin "clx" go to sink, other origins
        // go to the other dispatcher, and an event with a null name is dropped.
        new PayloadHolder(sdk, new PayloadHolder(0, new handlers.Dispatcher(0, other), sink));
        sdk.logEvent("clx", "crash", null);
        sdk.logEvent("app", "open", null);
        sdk.logEvent("app", null, null);
        assertEquals(List.of("crash"), sink.names);
        assertEquals(List.of("open"), other.names);
    }

    @Test
    public void sendsAtCrashTime() throws Exception {
        var r = store();
        // The file prefix is the session id: "s1_a" belongs to session s1, and "s2_a" sits in the
        // priority directory for another session.
        File mine = file(r.reportsDir, "s1_a"), other = file(r.priorityReportsDir, "s2_a");
        var c = new CrashController(r, store(), new concurrency.Worker(Runnable::run));
        var h = new PayloadHolder(22, new CrashReportRequest(c, true), "s1");
        // With null settings the task completes but nothing is sent. Once settings arrive, only
        // the s1 report is sent. A request built with false then sends the s2 report as well.
        assertTrue(h.then(null).isComplete() && mine.exists());
        assertTrue(h.then(new settings.AppSettings()).isComplete());
        assertTrue(!mine.exists() && other.exists());
        new PayloadHolder(22, new CrashReportRequest(c, false), "s1").then(new settings.AppSettings());
        assertFalse(other.exists());
    }

    @Test
    public void deletesOrSendsCached() throws Exception {
        StorageHolder r = store(), s = store();
        var c = new CrashController(r, s, new concurrency.Worker(Runnable::run));
        File session = file(s.directory, "session"), kept = file(s.directory, "k");
        File[] stored = {file(r.reportsDir, "a"), file(r.priorityReportsDir, "a"), file(r.nativeReportsDir, "a")};
        // then(false) deletes every stored report. It also removes "session", keeps "k" and
        // completes the unsent-handled task.
        assertTrue(new PayloadHolder(23, c, null).then(false).isComplete());
        assertTrue(!session.exists() && kept.exists() && c.unsentHandled.task.isComplete());
        for (File f : stored) assertFalse(f.exists());
        File report = file(r.reportsDir, "d");
        var ready = new DeferredTask();
        // then(true) grants data collection at once, but sending waits for ready. Completing ready
        // yields the list of sent files, and those files are then deleted.
        Deferred sent = new PayloadHolder(23, c, ready).then(true);
        assertTrue(c.dataCollection.grantedTask.task.isComplete() && !sent.isComplete());
        ready.complete(null);
        assertEquals(List.of(report), sent.getResult());
        assertFalse(report.exists());
    }

    @Test
    public void addsHeaders() {
        var info = new SettingsRequest();
        info.installIdProvider = new InstallationIdProvider(null);
        var request = new crash.HttpGetRequest();
        TaggedDispatcher.addCrashlyticsHeaders(request, info);
        // An empty request still gets three headers. Filling four fields and an installation id
        // brings the same request to eight headers.
        assertEquals(3, request.headers.size());
        info.googleAppId = info.deviceModel = info.osBuildVersion = info.osDisplayVersion = "v";
        info.installIdProvider = new InstallationIdProvider("iid");
        TaggedDispatcher.addCrashlyticsHeaders(request, info);
        assertEquals(8, request.headers.size());
    }

    @Test
    public void appMetadata() {
        var info = new SettingsRequest();
        info.buildVersion = info.displayVersion = info.installerPackageName = "";
        info.source = 4;
        // An empty installer package adds no "instance" key, and the numeric source is stored as
        // the string "4".
        assertEquals(Map.of("build_version", "", "display_version", "", "source", "4"), TaggedDispatcher.getAppMetadata(info));
        info.installerPackageName = "store";
        assertEquals("store", TaggedDispatcher.getAppMetadata(info).get("instance"));
    }

    @Test
    public void parsesSettings() {
        var td = new TaggedDispatcher("url", new http.Headers());
        // Any 2xx status such as 203 is parsed. A body that is not JSON gives null, and so does a
        // 404.
        assertEquals(3, td.parseSettingsResponse(new crash.HttpResponse(203, "{\"v\":3}")).optInt("v"));
        assertNull(td.parseSettingsResponse(new crash.HttpResponse(200, "no")));
        assertNull(td.parseSettingsResponse(new crash.HttpResponse(404, "{}")));
    }
}
