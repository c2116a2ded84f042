/*
 * Lays out a crash-report directory with three subfolders, which it creates at construction, and
 * removes stored reports on a worker. sendReports walks the priority, regular and native folders
 * in that order, deletes each matching file, and completes its task with the list of files it
 * deleted. It also holds a ReportPersistence that points back at itself.
 */
package files;

import concurrency.Worker;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import tasks.Deferred;
import tasks.DeferredTask;

/** A crash-report directory with its three report folders. */
public class StorageHolder {
    public final File directory;
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;
    /**
     * This runs during field initialisation, before the constructor body, so at that moment the
     * directory fields of the this it receives are still null.
     */
    public final ReportPersistence persistence = new ReportPersistence(this);

    public StorageHolder(File directory) {
        this.directory = directory;
        reportsDir = new File(directory, "reports");
        priorityReportsDir = new File(directory, "priority-reports");
        nativeReportsDir = new File(directory, "native-reports");
        // mkdirs returns false when a folder already exists; the result is not checked, so an
        // existing layout is simply reused.
        reportsDir.mkdirs();
        priorityReportsDir.mkdirs();
        nativeReportsDir.mkdirs();
    }

    public static List<File> toList(File[] files) {
        // listFiles returns null for a missing or unreadable directory; this turns that into an
        // empty list, so the loops need no null check.
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    /**
     * On the worker, sends the stored reports whose names start with the session id (all when it
     * is null). No report server is here: sending removes them from disk; the task completes with
     * the files sent.
     */
    public Deferred sendReports(String sessionId, Worker worker) {
        DeferredTask task = new DeferredTask();
        worker.execute(() -> {
            List<File> sent = new ArrayList<>();
            for (File dir : new File[]{priorityReportsDir, reportsDir, nativeReportsDir}) {
                for (File report : toList(dir.listFiles())) {
                    // A file counts as sent only if its delete succeeds; for example, session id
                    // "abc" matches "abc_1" but not "x_abc".
                    if ((sessionId == null || report.getName().startsWith(sessionId)) && report.delete()) {
                        sent.add(report);
                    }
                }
            }
            task.complete(sent);
        });
        return task;
    }
}
