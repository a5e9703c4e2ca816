/*
 * Gates BetterSpinner's item selections on its touchSelecting flag and hands the position to the
 * spinner's own callback.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reports a selection to the spinner's own callback only when the user touched the spinner first,
 * so that positions set from code are not echoed back.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BetterSpinner spinner;

    public SpinnerItemSelectedListener(BetterSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.spinner.touchSelecting) {
            // Reset before the callback runs, so one touch reports at most one selection, and a
            // later selection set from code stays quiet until the next touch.
            this.spinner.touchSelecting = false;
            BetterSpinner.OnSpinnerItemSelectedListener listener = this.spinner.itemSelectedListener;
            if (listener != null) {
                listener.onSpinnerItemSelected(position);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
