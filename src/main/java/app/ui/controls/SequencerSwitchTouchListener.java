/*
 * Marks the sequencer view as touched on every touch event, so the next check change counts as
 * made by the user. It checks no action type, so down, move and up all set the flag.
 */
package app.ui.controls;

import android.view.MotionEvent;
import android.view.View;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.SequencerCustomView;

public final class SequencerSwitchTouchListener implements View.OnTouchListener {
    public final SequencerCustomView view;

    public SequencerSwitchTouchListener(SequencerCustomView sequencerCustomView) {
        this.view = sequencerCustomView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = SequencerCustomView.STATE_DEFAULT;
        final SequencerCustomView sequencerCustomView = this.view;
        sequencerCustomView.checkedState = true;
        // Returning false leaves the event unconsumed, so the switch still gets the touch and can
        // toggle itself.
        return false;
    }
}
