/*
 * One listener class serves two unrelated switches, chosen by kind. The constructor stores kind
 * and target, and onCheckedChanged casts target to the type that kind expects, so a target of
 * another type throws ClassCastException. Kinds other than 0 and 1 do nothing.
 */
package app.soldevia.limiter;

import android.widget.CompoundButton;

import app.ui.controls.SequencerCh2CheckTagProvider;
import app.ui.controls.SequencerCh2UserTagProvider;
import br.com.jalrolia.stx2436bt.ui.soldevia.limiter.LimiterFragment;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.SequencerCustomView;
import logging.DebugLog;

/**
 * Checked-change listener shared by switches; kind 0 is the limiter screen's auto switch, which
 * sends the auto mode of the loaded output; kind 1 is channel 2 of the main-menu sequencer panel,
 * which reports a start only when the user touched the switch and the panel is clickable.
 */
public final class SequencerSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SequencerSwitchCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // The presenter is read on every change, so it is the fragment's current one. The
                // output sent is currentLimiter at the moment of the change.
                LimiterPresenter presenter = ((LimiterFragment) this.target).getPresenter();
                presenter.updateAuto(presenter.currentLimiter, isChecked);
                break;
            case 1:
                SequencerCustomView sequencerCustomView = (SequencerCustomView) this.target;
                // Every change is logged, touched or not; the second log marks a change that is
                // passed on.
                DebugLog.log(SequencerCh2CheckTagProvider.INSTANCE);
                // checkedState marks a change the user made. When it is false, a change set from
                // code starts nothing, and neither does one made while the panel is not clickable.
                if (sequencerCustomView.checkedState && sequencerCustomView.clickable) {
                    DebugLog.log(SequencerCh2UserTagProvider.INSTANCE);
                    SequencerCustomView.OnSequencerClickListener listener = sequencerCustomView.clickListener;
                    // With no listener set, the change is dropped after logging.
                    if (listener != null) {
                        listener.onSequencerStart();
                    }
                }
                // Cleared whether or not the view is clickable, so the next change is not handled
                // as touched.
                sequencerCustomView.checkedState = false;
                break;
        }
    }
}
