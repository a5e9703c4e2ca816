/*
 * Bridges a SeekBar to a LevelCustomView. While the view's clickable flag is set, each change the
 * user makes rewrites the view's main value text and sends a level event with code 1 and the new
 * value. Lifting the finger sends code 2 with the bar's final progress. Both the flag and the
 * listener are read from the view on every callback, so changing them later takes effect at once.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import android.widget.SeekBar;

import logging.DebugLog;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final LevelCustomView levelView;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
        DebugLog.trace(event -> "onProgressChanged");

        // Changes set by code arrive with fromUser false and send nothing.
        if (fromUser && levelView.clickable) {
            DebugLog.trace(event -> "onProgressChanged:fromUser");
            LevelCustomView.setMainLevelValueText(levelView, String.valueOf(newProgress));
            if (levelView.changedListener != null) {
                levelView.changedListener.onLevelChanged(
                        new LevelCustomView.LevelChangedEvent(1,
                                newProgress));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        DebugLog.trace(event -> "onStopTrackingTouch");
        if (levelView.clickable) {
            if (levelView.changedListener != null) {
                 levelView.changedListener.onLevelChanged(
                        new LevelCustomView.LevelChangedEvent(2,
                                seekBar != null ? seekBar.getProgress() : null));
            }
        }
    }

    public ProgressChangeListener(LevelCustomView levelView) {
        this.levelView = levelView;
    }
}
