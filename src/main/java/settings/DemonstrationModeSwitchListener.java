/*
 * Forwards the demonstration-mode switch state from the settings screen to the presenter's flag,
 * logging through the view when one is attached.
 */
package settings;

import br.com.jalrolia.stx2436bt.ui.settings.SettingsFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;

public final class DemonstrationModeSwitchListener implements BetterSwitch.OnBetterSwitchCheckedChangeListener {
    public final SettingsFragment fragment;

    public DemonstrationModeSwitchListener(SettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onBetterSwitchCheckedChanged(boolean z) {
        int i = SettingsFragment.initialState;
        // Uses the fragment's presenter, whose view and flag are read directly.
        SettingsPresenter presenter = this.fragment.getLazyController();
        SettingsView settingsView = (SettingsView) presenter.view;
        // The view is null while detached, so logging is skipped but the flag is still updated.
        if (settingsView != null) {
            settingsView.logMessage("SettingsPresenter - updateDemonstrationMode");
        }
        presenter.demonstrationMode.setEnabled(z);
    }
}
