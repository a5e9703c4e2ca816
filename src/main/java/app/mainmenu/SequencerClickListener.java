/*
 * Turns sequencer callbacks into updates of the remote-out settings: stop toggles channel 1, start
 * toggles channel 2 and reset toggles channel 3. Each handler logs the event and writes a trace
 * line to the view. It then disables the sequencer control through setSequencerBusy(false). Last,
 * it hands the presenter a settings value with one channel flag inverted, and the other flags and
 * remoteTime carried over.
 */
package app.mainmenu;

import logging.DebugLog;
import br.com.jalrolia.stx2436bt.ui.mainmenu.MainMenuNewFragment;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.SequencerCustomView;
import device.dsp.RemoteOutSettings;

public final class SequencerClickListener implements SequencerCustomView.OnSequencerClickListener {

    public final MainMenuNewFragment fragment;

    public SequencerClickListener(MainMenuNewFragment mainMenuNewFragment) {
        this.fragment = mainMenuNewFragment;
    }

    @Override
    public final void onSequencerReset() {
        DebugLog.log(TertiarySequencerLambda.INSTANCE);
        MainMenuNewPresenter presenter = fragment.getPresenter();
        // The view is read twice from the presenter, and each use is skipped on its own when the
        // view is null.
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.logMessage("presenter - updateSequencerCh3");
        }
        MainMenuView view1 = (MainMenuView) presenter.view;
        if (view1 != null) {
            view1.setSequencerBusy(false);
        }
        RemoteOutSettings settings = presenter.remoteOutSettings;
        // With no settings loaded there is nothing to toggle, so no update reaches the presenter,
        // though the sequencer control has already been made not clickable.
        if (settings != null) {
            // toggle channel 3, keep the other values
            presenter.updateSequencer(settings.copy(settings.sequencerCh1, settings.sequencerCh2, !settings.sequencerCh3, settings.remoteTime));
        }
    }

    @Override
    public final void onSequencerStart() {
        DebugLog.log(SecondarySequencerLambda.INSTANCE);
        MainMenuNewPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.logMessage("presenter - updateSequencerCh2");
        }
        MainMenuView view1 = (MainMenuView) presenter.view;
        if (view1 != null) {
            view1.setSequencerBusy(false);
        }
        RemoteOutSettings settings = presenter.remoteOutSettings;
        if (settings != null) {
            // toggle channel 2, keep the other values
            presenter.updateSequencer(settings.copy(settings.sequencerCh1, !settings.sequencerCh2, settings.sequencerCh3, settings.remoteTime));
        }
    }

    @Override
    public final void onSequencerStop() {
        DebugLog.log(PrimarySequencerLambda.INSTANCE);
        MainMenuNewPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.logMessage("presenter - updateSequencerCh1");
        }
        MainMenuView view1 = (MainMenuView) presenter.view;
        if (view1 != null) {
            view1.setSequencerBusy(false);
        }
        RemoteOutSettings settings = presenter.remoteOutSettings;
        // For example, settings with ch1 false, ch2 true and ch3 false produce an update with ch1
        // true and ch2, ch3 and remoteTime unchanged.
        if (settings != null) {
            // toggle channel 1, keep the other values
            presenter.updateSequencer(settings.copy(!settings.sequencerCh1, settings.sequencerCh2, settings.sequencerCh3, settings.remoteTime));
        }
    }
}
