/*
 * Stores a kind and a target. On a checked change it casts target to the type kind expects. Only
 * kind 1 is handled, so other kinds ignore the change.
 */
package app.tools.remoteout;

import android.widget.CompoundButton;

import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;

/**
 * Checked-change listener shared by switches; kind 1 is a BetterSwitch, which reports a change to
 * its own callback only when the user touched it first, so that states set from code are not
 * echoed back.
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
            case 1:
                BetterSwitch betterSwitch = (BetterSwitch) this.target;
                if (betterSwitch.userTouched) {
                    // Cleared before the callback runs, so that if the callback sets the switch
                    // from code, the re-entered change is not passed on as a touch.
                    betterSwitch.userTouched = false;
                    BetterSwitch.OnBetterSwitchCheckedChangeListener listener = betterSwitch.checkedChangeListener;
                    // Without a callback the touch is still consumed.
                    if (listener != null) {
                        listener.onBetterSwitchCheckedChanged(isChecked);
                    }
                }
                break;
        }
    }
}
