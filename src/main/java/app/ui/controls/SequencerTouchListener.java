/*
 * Touch listener that sets the view's checkedState to true on every event, so a check change that
 * follows is handled as user-made. Both mode branches do the same thing, so mode does not change
 * the result.
 */
package app.ui.controls;

import android.view.MotionEvent;
import android.view.View;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.SequencerCustomView;

public final class SequencerTouchListener implements View.OnTouchListener {
    public final int mode;
    public final SequencerCustomView view;

    public SequencerTouchListener(SequencerCustomView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int mode = this.mode;
        final SequencerCustomView sequencerCustomView = this.view;
        switch (mode) {
            case 0:
                int i = SequencerCustomView.STATE_DEFAULT;
                sequencerCustomView.checkedState = true;
                // Returning false does not consume the touch, so the switch still receives it and
                // can toggle. That toggle is what then meets the armed flag.
                return false;
            default:
                int i3 = SequencerCustomView.STATE_DEFAULT;
                sequencerCustomView.checkedState = true;
                return false;
        }
    }
}
