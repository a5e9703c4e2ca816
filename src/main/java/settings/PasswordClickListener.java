/*
 * Click listener shared by two settings buttons. Its index picks either the change-password dialog
 * or the help and support screen, opened through the fragment's navigation controller.
 */
package settings;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.settings.SettingsFragment;
import br.com.jalrolia.stxbt.R;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public PasswordClickListener(SettingsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SettingsFragment fragment = this.fragment;
        // Only index 0 opens the password dialog, and every other index opens help and support.
        switch (i) {
            case 0:
                int passwordState = SettingsFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both actions start from the settings fragment's destination. Navigating while
                // another destination is current can fail to find the action.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_changePasswordDialogFragment);
                return;
            default:
                int helpState = SettingsFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_helpSupportFragment);
                return;
        }
    }
}
