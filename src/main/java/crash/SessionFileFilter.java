/*
 * Matches on the name alone: dir is ignored and the check is case-sensitive, so "session1" passes
 * and "Session1" does not.
 */
package crash;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the cached session files, named "session...". */
public class SessionFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("session");
    }
}
