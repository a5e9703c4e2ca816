/*
 * Turns a switch's check change into a sequencer callback only when the change follows a touch.
 * The touch listeners set the view's checkedState to true. This listener clears it and, if the
 * view is clickable, calls onSequencerStop in mode 0 or onSequencerReset in any other mode. A
 * change with no touch before it finds checkedState false and only logs the check tag. isChecked
 * is never read, so turning the switch on or off reaches the same callback.
 */
package app.ui.controls;

import android.widget.CompoundButton;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.SequencerCustomView;
import logging.DebugLog;
import logging.LogRoot;

public final class SequencerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the stop branch. Any other value selects the reset branch and the third-channel
     * tags.
     */
    public final int mode;
    public final SequencerCustomView view;

    public SequencerCheckedListener(SequencerCustomView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int mode = this.mode;
        final SequencerCustomView sequencerCustomView = this.view;
        switch (mode) {
            case 0:
                int i = SequencerCustomView.STATE_DEFAULT;
                LogRoot logRoot = DebugLog.root;
                // Logged on every change, touched or not, before checkedState is tested.
                DebugLog.log(SequencerCh1CheckTagProvider.INSTANCE);
                // If the view is not clickable, checkedState is still cleared so the next change
                // is not handled as touched.
                if (sequencerCustomView.checkedState) {
                    sequencerCustomView.checkedState = false;
                    if (sequencerCustomView.clickable) {
                        DebugLog.log(SequencerCh1UserTagProvider.INSTANCE);
                        SequencerCustomView.OnSequencerClickListener onSequencerClickListener = sequencerCustomView.clickListener;
                        if (onSequencerClickListener != null) {
                            onSequencerClickListener.onSequencerStop();
                        }
                        // Returning here has the same effect as break, since no code follows the
                        // switch.
                        return;
                    }
                }
                break;
            default:
                int i3 = SequencerCustomView.STATE_DEFAULT;
                LogRoot logRoot3 = DebugLog.root;
                DebugLog.log(SequencerCh3CheckTagProvider.INSTANCE);
                if (sequencerCustomView.checkedState) {
                    // Cleared before the clickable test, as in mode 0, so one touch arms at most
                    // one callback.
                    sequencerCustomView.checkedState = false;
                    if (sequencerCustomView.clickable) {
                        DebugLog.log(SequencerCh3UserTagProvider.INSTANCE);
                        SequencerCustomView.OnSequencerClickListener onSequencerClickListener = sequencerCustomView.clickListener;
                        if (onSequencerClickListener != null) {
                            // A null clickListener drops the reset with no error, but the touch
                            // flag is still used up.
                            onSequencerClickListener.onSequencerReset();
                        }
                        return;
                    }
                }
                break;
        }
    }
}
