/*
 * Click listener for one LevelCustomView. Mode 0 reports a release and every other mode reports a
 * click to the view's clickListener. Each branch logs its own tag first, and the callback runs
 * only while the view is clickable and has a listener.
 */
package app.ui.controls;

import android.view.View;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelCustomView;
import logging.DebugLog;
import logging.LogRoot;

public final class LevelClickListener implements View.OnClickListener {
    /**
     * 0 selects the release branch. Any other value selects the click branch and the third tag.
     */
    public final int mode;
    public final LevelCustomView view;

    public LevelClickListener(LevelCustomView view, int mode) {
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
                DebugLog.log(LevelCh1ClickTagProvider.INSTANCE);
                // The tag is logged before this test, so a click on a disabled view is still
                // recorded. Only the callback is skipped.
                if (levelCustomView.clickable) {
                    LevelCustomView.OnLevelClickListener onLevelClickListener = levelCustomView.clickListener;
                    if (onLevelClickListener != null) onLevelClickListener.onLevelReleased();
                }
                break;
            default:
                int i3 = LevelCustomView.STATE_DEFAULT;
                LogRoot logRoot3 = DebugLog.root;
                DebugLog.log(LevelCh3ClickTagProvider.INSTANCE);
                if (levelCustomView.clickable) {
                    LevelCustomView.OnLevelClickListener onLevelClickListener = levelCustomView.clickListener;
                    // A null clickListener skips the call without error, so clicks before a
                    // listener is set are dropped.
                    if (onLevelClickListener != null) onLevelClickListener.onLevelClicked();
                }
                break;
        }
    }
}
