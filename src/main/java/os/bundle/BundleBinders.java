/*
 * Stores an IBinder in a Bundle after null-checking the bundle and the key; the binder itself is
 * not checked.
 */
package os.bundle;

import android.os.Bundle;
import android.os.IBinder;

import jvm.Intrinsics;

public final class BundleBinders {
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putBinder(key, value);
    }
}
