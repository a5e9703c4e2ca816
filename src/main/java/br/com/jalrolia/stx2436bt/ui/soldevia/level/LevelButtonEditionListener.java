/*
 * Relays the two click buttons of the ButtonEditionCustomView inside a LevelCustomView to that
 * view's changeListener, reading viewClickable and the listener anew on each click. A decrease
 * click is forwarded as onPlus and an increase click as onMinus, and text edits are ignored.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;

public final class LevelButtonEditionListener implements ButtonEditionCustomView.OnButtonEditionCustomViewClickListener {
    public final LevelCustomView view;

    @Override
    public final void onDecreaseClick() {
        // Clicks are dropped while the view is not clickable or while no listener has been set.
        if (this.view.viewClickable) {
            LevelCustomView.LevelChangeListener levelCustomViewListener = this.view.changeListener;
            if (levelCustomViewListener != null) {
                levelCustomViewListener.onPlus();
            }
        }

    }

    @Override
    public final void onIncreaseClick() {
        if (this.view.viewClickable) {
            LevelCustomView.LevelChangeListener levelCustomViewListener = this.view.changeListener;
            if (levelCustomViewListener != null) {
                levelCustomViewListener.onMinus();
            }
        }

    }

    @Override
    public final void onTextChanged(String value) {
    }

    public LevelButtonEditionListener(LevelCustomView view) {
        this.view = view;
    }
}
