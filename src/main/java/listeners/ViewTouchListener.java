/*
 * Sets a flag on a spinner or switch whenever it is touched, so the control can tell a change the
 * user made from one set in code. The kind given at construction decides which cast is used.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;

/**
 * Marks a control as touched by the user, so that its next change is reported as the user's; kind
 * 0 is a BetterSpinner, kind 1 a BetterSwitch.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object view;

    public ViewTouchListener(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Any kind other than 0 is taken as a BetterSwitch, and a view of another type fails the
        // cast with ClassCastException.
        switch (this.kind) {
            // The flag is set on every touch event, including moves and lifts, not only on the
            // first press.
            case 0:
                ((BetterSpinner) this.view).touchSelecting = true;
                break;
            default:
                ((BetterSwitch) this.view).userTouched = true;
                break;
        }
        // false lets the control itself handle the touch.
        return false;
    }
}
