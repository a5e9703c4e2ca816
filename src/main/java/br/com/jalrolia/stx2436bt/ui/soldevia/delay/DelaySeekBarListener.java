/*
 * Turns SeekBar callbacks of a DelayCustomView into DelayStepEvents. During a user drag each step
 * writes the position into the view's edit text and emits type 1, and releasing the bar emits type
 * 2 with the final position. Both paths are gated by the view's viewClickable flag and skip a null
 * changeListener.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay;

import android.widget.SeekBar;

import logging.DebugLog;

public final class DelaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DelayCustomView view;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DebugLog.log(DelayProgressChangedLogger.INSTANCE);
        // Progress set from code arrives with fromUser false and is only logged, which keeps
        // setSeekBarProgress from echoing events back to the listener.
        if (fromUser && this.view.viewClickable) {
            DebugLog.log(DelayProgressChangedFromUserLogger.INSTANCE);
            this.view.setTextValue(String.valueOf(progress));
            DelayCustomView.DelayCustomViewListener delayCustomViewListener = this.view.changeListener;
            if (delayCustomViewListener != null) {
                // type 1: value while the user is dragging
                delayCustomViewListener.onChanged(new DelayCustomView.DelayStepEvent(1, progress));
            }
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The text is not touched here; it already shows the last dragged value, and the position
        // is read from the bar itself.
        DebugLog.log(DelayStopTrackingLogger.INSTANCE);
        if (this.view.viewClickable) {
            DelayCustomView.DelayCustomViewListener delayCustomViewListener = this.view.changeListener;
            if (delayCustomViewListener != null) {
                // type 2: final value once tracking stops
                delayCustomViewListener.onChanged(new DelayCustomView.DelayStepEvent(2, seekBar.getProgress()));
            }
        }

    }

    public DelaySeekBarListener(DelayCustomView view) {
        this.view = view;
    }
}
