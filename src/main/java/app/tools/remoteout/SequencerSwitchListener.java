/*
 * Each switch gets its own instance. On a change it reads the presenter's loaded settings and does
 * nothing if none are loaded yet. Otherwise it sends a copy with only that switch's output
 * changed, leaving the other two outputs and the time as they are.
 */
package app.tools.remoteout;

import android.widget.CompoundButton;

import br.com.jalrolia.stx2436bt.ui.tools.remoteout.RemoteOutFragment;
import device.dsp.RemoteOutSettings;

/**
 * The sequencer switches of the sequencer screen, kind 0 the first, 2 the second and 1 the third:
 * writes the output's new state, unless the switch only shows what the device already holds.
 */
public final class SequencerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RemoteOutFragment fragment;
    public final int kind;

    public SequencerSwitchListener(RemoteOutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        RemoteOutPresenter presenter = fragment.getPresenter();
        RemoteOutSettings state = presenter.getRemoteOut();
        if (state == null) {
            return;
        }
        switch (kind) {
            case 0:
                // Comparing with the loaded state drops changes that only show the device's
                // values. For example, the screen setting the switch to true while sequencerCh1 is
                // already true sends nothing.
                if (state.sequencerCh1 != isChecked) {
                    presenter.updateRemoteOut(state.copy(isChecked, state.sequencerCh2, state.sequencerCh3, state.remoteTime));
                }
                break;
            case 2:
                if (state.sequencerCh2 != isChecked) {
                    presenter.updateRemoteOut(state.copy(state.sequencerCh1, isChecked, state.sequencerCh3, state.remoteTime));
                }
                break;
            // Any kind other than 0 and 2, not only 1, drives the third output.
            default:
                if (state.sequencerCh3 != isChecked) {
                    presenter.updateRemoteOut(state.copy(state.sequencerCh1, state.sequencerCh2, isChecked, state.remoteTime));
                }
                break;
        }
    }
}
