/*
 * Only one branch exists: RESULT_OK leaves nothing to do, and every other code, a user cancel
 * included, logs the same shared UpdateFailedMessage object, so the log does not carry the result
 * code.
 */
package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import br.com.jalrolia.stx2436bt.ui.main.UpdateFailedMessage;

import logging.DebugLog;

/**
 * Result of the Play in-app update flow that MainActivity starts: anything but RESULT_OK is logged
 * as a failed update.
 */
public final class UpdateResultCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            DebugLog.log(UpdateFailedMessage.INSTANCE);
        }
    }
}
