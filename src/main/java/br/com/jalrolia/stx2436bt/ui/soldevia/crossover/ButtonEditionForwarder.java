/*
 * Relays clicks and text edits from the button-edition control to the CrossoverChangeListener held
 * by the given CrossoverCustomView. Each callback reads the view's viewClickable flag and
 * changeListener when the event arrives. The event is dropped while the view is not clickable or
 * no listener has been set.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.crossover;

import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;

/**
 * {@link ButtonEditionCustomView.OnButtonEditionCustomViewClickListener} interface forwarder
 *
 */
public final class ButtonEditionForwarder
        implements ButtonEditionCustomView.OnButtonEditionCustomViewClickListener {

    public final CrossoverCustomView view;

    public ButtonEditionForwarder(CrossoverCustomView view) {
        this.view = view;
    }

    @Override
    public void onDecreaseClick() {

        if (view.viewClickable) {
            if (view.changeListener != null) {
                view.changeListener.onPlusClicked();
            }
        }

    }

    @Override
    public void onIncreaseClick() {

        if (view.viewClickable) {
            if (view.changeListener != null) {
                view.changeListener.onMinusClicked();
            }
        }

    }

    /**
     * The text is passed on unparsed, and the listener does any parsing.
     */
    @Override
    public void onTextChanged(String value) {

        if (view.viewClickable) {
            if (view.changeListener != null) {
                view.changeListener.onValueChanged(value);
            }
        }

    }
}
