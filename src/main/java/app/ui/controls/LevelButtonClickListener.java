/*
 * Click listener for one LevelCustomView that has two modes. Mode 0 reports a cancel and every
 * other mode reports a long click to the view's clickListener. In both modes a debug tag is logged
 * first, and the callback runs only while the view's clickable flag is set. The clicked View
 * argument is ignored, and the stored view is used.
 */
package app.ui.controls;

import android.view.View;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelCustomView;
import logging.DebugLog;
import logging.LogRoot;

public final class LevelButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the cancel branch. Every other value, negative ones included, selects the
     * long-click branch.
     */
    public final int mode;
    public final LevelCustomView view;

    public LevelButtonClickListener(LevelCustomView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        final LevelCustomView levelCustomView = this.view;
        switch (mode) {
            case 0:
                int i = LevelCustomView.STATE_DEFAULT;
                LogRoot logRoot = DebugLog.root;
                DebugLog.log(LevelCh2ClickTagProvider.INSTANCE);
                // The tag is logged even when the view is not clickable, because only the callback
                // is gated. A null clickListener is skipped with no error.
                if (levelCustomView.clickable) {
                    LevelCustomView.OnLevelClickListener onLevelClickListener = levelCustomView.clickListener;
                    if (onLevelClickListener != null) onLevelClickListener.onLevelCancelled();
                }
                break;
            default:
                int i2 = LevelCustomView.STATE_DEFAULT;
                LogRoot logRoot2 = DebugLog.root;
                DebugLog.log(LevelCh4ClickTagProvider.INSTANCE);
                if (levelCustomView.clickable) {
                    // This branch also logs the view's clickable flag, which the cancel branch
                    // does not do.
                    DebugLog.log(new LevelCh4ClickStateProvider(levelCustomView));
                    LevelCustomView.OnLevelClickListener onLevelClickListener2 = levelCustomView.clickListener;
                    if (onLevelClickListener2 != null) onLevelClickListener2.onLevelLongClicked();
                }
                break;
        }
    }
}
