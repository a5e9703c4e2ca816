/*
 * Relays the two click buttons of the ButtonEditionCustomView inside a DelayCustomView to that
 * view's changeListener, reading the view's viewClickable flag and listener anew on each click so
 * later setter calls take effect. A decrease click is forwarded as onPlus and an increase click as
 * onMinus, and text edits are ignored.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay;

import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;

public final class DelayButtonEditionListener implements ButtonEditionCustomView.OnButtonEditionCustomViewClickListener {
    public final DelayCustomView view;

    @Override
    public final void onDecreaseClick() {
        // Clicks are dropped while the view is not clickable or while no listener has been set.
        if (this.view.viewClickable) {
            DelayCustomView.DelayCustomViewListener delayCustomViewListener = this.view.changeListener;
            if (delayCustomViewListener != null) {
                delayCustomViewListener.onPlus();
            }
        }

    }

    @Override
    public final void onIncreaseClick() {
        if (this.view.viewClickable) {
            DelayCustomView.DelayCustomViewListener delayCustomViewListener = this.view.changeListener;
            if (delayCustomViewListener != null) {
                delayCustomViewListener.onMinus();
            }
        }

    }

    @Override
    public final void onTextChanged(String value) {
    }

    public DelayButtonEditionListener(DelayCustomView view) {
        this.view = view;
    }
}
