/*
 * Points back at its StorageHolder and offers a bulk delete; deleteFiles never checks the boolean
 * that each delete returns.
 */
package files;

import java.io.File;
import java.util.List;

/** The report side of a StorageHolder. */
public class ReportPersistence {
    public final StorageHolder storage;

    public ReportPersistence(StorageHolder storage) {
        this.storage = storage;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
