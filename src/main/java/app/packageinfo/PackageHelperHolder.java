/*
 * Lazily creates one shared PackageHelper under a lock on INSTANCE.
 */
package app.packageinfo;

import android.content.Context;

public final class PackageHelperHolder {
    public static final PackageHelperHolder INSTANCE = new PackageHelperHolder();
    public PackageHelper helper = null;

    public static PackageHelper getInstance(Context context) {
        PackageHelper packageHelper;
        PackageHelperHolder packageHelperHolder = INSTANCE;
        synchronized (packageHelperHolder) {
            if (packageHelperHolder.helper == null) {
                // Prefers the application context, so the helper does not keep the caller's own
                // context; the context passed on later calls is ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                packageHelperHolder.helper = new PackageHelper(context);
            }
            packageHelper = packageHelperHolder.helper;
        }
        return packageHelper;
    }
}
