/*
 * One click listener class shared by two settings buttons. The index given at construction picks
 * which screen a click opens, both through the fragment's navigation controller.
 */
package settings;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.settings.SettingsFragment;
import br.com.jalrolia.stxbt.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public NavigationClickListener(SettingsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SettingsFragment fragment = this.fragment;
        // Index 0 opens the change-device-name dialog, and any other index opens the shortcut
        // screen.
        switch (i) {
            case 0:
                int renameState = SettingsFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigation starts from the settings fragment, so the action must be defined for
                // its destination and the fragment must be hosted by a NavHostFragment.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_changeDeviceNameDialogFragment);
                return;
            default:
                int shortcutState = SettingsFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_shortcutFragment);
                return;
        }
    }
}
