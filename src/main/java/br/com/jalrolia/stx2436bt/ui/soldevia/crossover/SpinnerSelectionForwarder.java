/*
 * Passes a position chosen on a CrossoverCustomView's spinner to its listener as onTypeChanged.
 * The view's viewClickable flag and changeListener are read on each selection. When the flag is
 * false or no listener is set, the selection is dropped.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.crossover;

import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;

/**
 * {@link BetterSpinner.OnSpinnerItemSelectedListener } interface forwarder
 *
 */
public final class SpinnerSelectionForwarder
        implements BetterSpinner.OnSpinnerItemSelectedListener {

    public final CrossoverCustomView view;

    public SpinnerSelectionForwarder(CrossoverCustomView view) {
        this.view = view;
    }

    @Override
    public void onSpinnerItemSelected(int position) {

        if (view.viewClickable) {
            if (view.changeListener != null) {
                view.changeListener
                        .onTypeChanged(position);
            }
        }
    }
}
