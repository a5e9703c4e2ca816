/*
 * Turns SeekBar callbacks of a LevelCustomView into LevelChangeEvents. During a user drag each
 * step writes the position into the view's edit text and emits type 1, and releasing the bar emits
 * type 2 with the final position. Both paths are gated by viewClickable and skip a null
 * changeListener.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import android.widget.SeekBar;

import logging.DebugLog;

public final class LevelSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LevelCustomView view;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DebugLog.log(LevelProgressChangedLogger.INSTANCE);
        // Progress set from code arrives with fromUser false and is only logged, so
        // setSeekBarLevel does not echo events back to the listener.
        if (fromUser && this.view.viewClickable) {
            DebugLog.log(LevelProgressChangedFromUserLogger.INSTANCE);
            this.view.setTextLevel(String.valueOf(progress));
            LevelCustomView.LevelChangeListener levelCustomViewListener = this.view.changeListener;
            if (levelCustomViewListener != null) {
                // type 1: value while the user is dragging
                levelCustomViewListener.onChanged(new LevelCustomView.LevelChangeEvent(1, progress));
            }
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The text is not touched here; it already holds the last dragged value, and the position
        // is read from the bar itself.
        DebugLog.log(LevelStopTrackingLogger.INSTANCE);
        if (this.view.viewClickable) {
            LevelCustomView.LevelChangeListener levelCustomViewListener = this.view.changeListener;
            if (levelCustomViewListener != null) {
                // type 2: final value once tracking stops
                levelCustomViewListener.onChanged(new LevelCustomView.LevelChangeEvent(2, seekBar.getProgress()));
            }
        }

    }

    public LevelSeekBarListener(LevelCustomView view) {
        this.view = view;
    }
}
