/*
 * Reports whether the current user is unlocked by asking UserManager on API 24 and later, and
 * returns true on older versions.
 */
package os.bundle;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import androidx.appcompat.widget.t_2;

public final class UserManagerCompat {
    public static boolean isUnlocked(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.isUserUnlocked2(context);
        }
        return true;
    }

    public static final class Api24Impl {
        /**
         * Kept in a nested class so the API 24 call stays behind the version check.
         */
        public static boolean isUserUnlocked2(Context context) {
            return ((UserManager) t_2.w(context)).isUserUnlocked();
        }
    }
}
