/*
 * Checks the Play update info once it arrives and starts the immediate flow through the activity's
 * appUpdateManager only when an update is available and that type is allowed; otherwise nothing
 * happens. The activity's appUpdateManager and resultLauncher must be set before the info returns.
 */
package connection;

import br.com.jalrolia.stx2436bt.ui.main.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * The update info MainActivity asks the Play Store for when it is created: an available update
 * that may be installed at once starts the immediate update flow, whose result comes back through
 * the activity's resultLauncher.
 */
public final class UpdateInfoHandler implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public UpdateInfoHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        // Both tests are needed: an update that allows only the flexible type, or one already in
        // progress, leaves this method doing nothing.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            activity.appUpdateManager.startUpdateFlowForResult(info, activity.resultLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        }
    }
}
