/*
 * Forwards the three events of a ButtonEditionCustomView to the listener of the titled view that
 * contains it. Each call reads editionListener anew, so a listener set or replaced after
 * construction takes effect at once. While it is null, the event is dropped.
 */
package br.com.jalrolia.stx2436bt.ui.view;

/**
 * Passes the inner editor's clicks and typed text on to the titled editor's own listener, when one
 * is set.
 */
public final class ButtonEditionWithTitleClickListener implements ButtonEditionCustomView.OnButtonEditionCustomViewClickListener {
    public final ButtonEditionWithTitleCustomView view;

    public ButtonEditionWithTitleClickListener(ButtonEditionWithTitleCustomView view) {
        this.view = view;
    }

    @Override
    public final void onDecreaseClick() {
        ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener listener = this.view.editionListener;
        if (listener != null) {
            listener.onDecreaseClick();
        }
    }

    @Override
    public final void onIncreaseClick() {
        ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener listener = this.view.editionListener;
        if (listener != null) {
            listener.onIncreaseClick();
        }
    }

    @Override
    public final void onTextChanged(String str) {
        // The text is handed on as given, with no parsing, whether it is empty or not.
        ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener listener = this.view.editionListener;
        if (listener != null) {
            listener.onTextChanged(str);
        }
    }
}
