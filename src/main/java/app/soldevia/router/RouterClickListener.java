/*
 * Each button gets its own instance holding the view and its index. A click does nothing unless
 * the view is clickable; otherwise it marks the value selected and reports the output.
 */
package app.soldevia.router;

import android.view.View;

import br.com.jalrolia.stx2436bt.ui.soldevia.router.RouterCustomView;
import device.dsp.RouterOutput;

/**
 * Click on a router button while the control is clickable: index 0 is button A (value 0,
 * RouterOutput.A), index 1 button A+B (value 2, RouterOutput.AB); the B button has its own case in
 * the shared click listener.
 */
public final class RouterClickListener implements View.OnClickListener {
    public final RouterCustomView view;
    public final int index;

    public RouterClickListener(RouterCustomView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        if (this.view.viewClickable) {
            // Any index other than 0 is treated as A+B; for example, index 1 selects value 2.
            this.view.setValueSelected(this.index == 0 ? 0 : 2);
            // The selection is shown before the listener runs, and it is shown even when no
            // listener is set.
            RouterCustomView.OnRouterCustomViewClickListener listener = this.view.onRouterCustomViewClickListener;
            if (listener != null) {
                listener.onRouterSelected(this.index == 0 ? RouterOutput.A : RouterOutput.AB);
            }
        }
    }
}
