package app.mainmenu;

import logging.DebugLog;
import br.com.jalrolia.stx2436bt.ui.mainmenu.MainMenuNewFragment;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.SequencerCustomView;
import device.dsp.RemoteOutSettings;

/**
 * Maps sequencer callbacks to channel toggles: stop toggles 1, start toggles 2, reset toggles 3.
 * With no remote settings loaded, nothing is sent.
 */
public final class SequencerClickListener implements SequencerCustomView.OnSequencerClickListener {

    public final MainMenuNewFragment fragment;

    public SequencerClickListener(MainMenuNewFragment mainMenuNewFragment) {
        this.fragment = mainMenuNewFragment;
    }

    @Override
    public final void onSequencerReset() {
        DebugLog.log(TertiarySequencerLambda.INSTANCE);
        MainMenuPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.logMessage("presenter - updateSequencerCh3");
        }
        MainMenuView view1 = (MainMenuView) presenter.view;
        if (view1 != null) {
            view1.setSequencerBusy(false);
        }
        // In the Kotlin copy$default mask, a set bit keeps the current value. Mask 11 (binary
        // 1011) passes only the third argument, so the false and 0 placeholders are ignored.
        RemoteOutSettings settings = presenter.remoteOutSettings;
        if (settings != null) {
            // toggle channel 3, keep the other values
            presenter.updateSequencer(RemoteOutSettings.copy$default(settings, false, false, !settings.sequencerCh3, 0, 11));
        }
    }

    @Override
    public final void onSequencerStart() {
        DebugLog.log(SecondarySequencerLambda.INSTANCE);
        MainMenuPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.logMessage("presenter - updateSequencerCh2");
        }
        MainMenuView view1 = (MainMenuView) presenter.view;
        if (view1 != null) {
            view1.setSequencerBusy(false);
        }
        // Mask 13 (binary 1101) passes only the second argument, the toggled channel 2 flag.
        RemoteOutSettings settings = presenter.remoteOutSettings;
        if (settings != null) {
            // toggle channel 2, keep the other values
            presenter.updateSequencer(RemoteOutSettings.copy$default(settings, false, !settings.sequencerCh2, false, 0, 13));
        }
    }

    @Override
    public final void onSequencerStop() {
        DebugLog.log(PrimarySequencerLambda.INSTANCE);
        MainMenuPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.logMessage("presenter - updateSequencerCh1");
        }
        MainMenuView view1 = (MainMenuView) presenter.view;
        if (view1 != null) {
            view1.setSequencerBusy(false);
        }
        // Mask 14 (binary 1110) passes only the first argument, the toggled channel 1 flag.
        RemoteOutSettings settings = presenter.remoteOutSettings;
        if (settings != null) {
            // toggle channel 1, keep the other values
            presenter.updateSequencer(RemoteOutSettings.copy$default(settings, !settings.sequencerCh1, false, false, 0, 14));
        }
    }
}
