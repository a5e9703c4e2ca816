/*
 * Stores Size and SizeF values in a Bundle under a key after rejecting a null bundle or key
 * through Intrinsics; the value is not checked and goes straight to the Bundle.
 */
package os.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import jvm.Intrinsics;

public final class BundleSizes {
    public static final void putSize(Bundle bundle, String key, Size value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, value);
    }
}
