/*
 * Translates the output 2 level control's slider, minus, plus and status actions into
 * LevelPresenter calls. A change event of type 2 sends the progress straight to updateOutput2Level
 * with true. Other events give callChart an Output2DeferredUpdate, which sends the same progress
 * with false when invoked, and set the fragment's channel-three level to the progress minus 45.
 * Minus and plus read levelOut2 from the presenter's current settings and step it by one within 0
 * to 60.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import device.dsp.Level;
import kotlin.jvm.internal.Intrinsics;
import soldevia.level.LevelPresenter;
import soldevia.level.LevelView;
import logging.DebugLog;
import logging.LogRoot;

public final class LevelOutput2Listener implements LevelCustomView.LevelChangeListener {

    /**
     * Source of the presenter; getPresenter is called on every callback, so the presenter in place
     * at event time is used.
     */
    public final LevelFragment levelFragment;

    public LevelOutput2Listener(LevelFragment levelFragment) {
        this.levelFragment = levelFragment;
    }

    @Override
    public final void onChanged(LevelCustomView.LevelChangeEvent event) {
        LogRoot debugLog = DebugLog.root;
        DebugLog.log(LevelValueChangedLogger.INSTANCE);
        // type 2 applies the level at once, anything else defers it and only previews the channel
        if (event.type == 2) {
            int output2DeferredUpdate = LevelFragment.DEFAULT_LEVEL_CODE;
            LevelFragment fragment = this.levelFragment;
            LevelPresenter presenter = fragment.getPresenter();
            int progress = event.progress;
            // The cast keeps only the low eight bits, so progress must fit in a byte to arrive
            // unchanged.
            byte level = (byte) progress;
            presenter.updateOutput2Level(level, true);
            return;
        }
        int output2DeferredUpdate2 = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelFragment fragment2 = this.levelFragment;
        LevelPresenter presenter2 = fragment2.getPresenter();
        presenter2.callChart(new Output2DeferredUpdate(fragment2, event));
        // For example, progress 52 sets channel three to 7 and progress 45 sets it to 0.
        fragment2.setChannelThreeLevel((byte) (event.progress - 45));
    }

    @Override
    public final void onMinus() {
        int output2PlusClicked = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelPresenter presenter = levelFragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.logMessage("LevelPresenter - updateOutput2LevelMinus");
        }
        // checkNotNull throws a NullPointerException when no settings are loaded, so a step needs
        // settings present.
        Level level = presenter.getLevelSettings();
        Intrinsics.checkNotNull(level);
        byte newLevel = (byte) (level.levelOut2 - 1);
        // At level 0 the step gives -1 and nothing is sent, which keeps 0 as the floor.
        if (newLevel >= 0) {
            presenter.updateOutput2Level(newLevel, true);
        }
    }

    @Override
    public final void onPlus() {
        int output2PlusClicked = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelPresenter presenter = levelFragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.logMessage("LevelPresenter - updateOutput2LevelPlus");
        }
        Level level = presenter.getLevelSettings();
        Intrinsics.checkNotNull(level);
        byte newLevel = (byte) (level.levelOut2 + 1);
        // At level 60 the step gives 61 and nothing is sent, which keeps 60 as the ceiling.
        if (newLevel <= 60) {
            presenter.updateOutput2Level(newLevel, true);
        }
    }

    @Override
    public final void onStatus() {
        int output2PlusClicked = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelPresenter presenter = levelFragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.logMessage("LevelPresenter - updateOutput2StatusLevel");
        }
        // Output 2 reports status with code 3, the same channel number its preview writes to.
        presenter.updateStatusLevel(3);
    }
}
