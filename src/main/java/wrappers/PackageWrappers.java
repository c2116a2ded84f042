/*
 * Thin wrapper for package lookups through a Context.
 */
package wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package queries through the context's PackageManager. */
public class PackageWrappers {
    private final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        // Each call makes a new wrapper.
        return new PackageWrappers(context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        // The argument order differs from PackageManager's, since flags come first here; an
        // unknown package throws NameNotFoundException.
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
