/*
 * Wraps PackageManager lookups on a held context and decides whether the current binder caller is
 * an instant app.
 */
package app.packageinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import h5.d_2;

public final class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Throws NameNotFoundException when no installed package has that name; getPackageInfo2 does
     * the same.
     */
    public final ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // Outside an incoming binder call, getCallingUid returns this process's uid, so own calls
        // are answered by ByteUtils for the held context.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return ByteUtils.isInstantApp(context);
        }
        // When d_2.a() is false, every foreign caller is reported as not instant.
        if (!d_2.a()) {
            return false;
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid gives null for an unknown uid, which also counts as not instant.
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
