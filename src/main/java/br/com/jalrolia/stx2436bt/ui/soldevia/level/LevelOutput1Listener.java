/*
 * Translates the output 1 level control's slider, minus, plus and status actions into
 * LevelPresenter calls. A change event of type 2 sends the progress straight to updateOutput1Level
 * with true. Other events give callChart an Output1DeferredUpdate, which sends the same progress
 * with false when invoked, and set the fragment's channel-two level to the progress minus 45.
 * Minus and plus read levelOut1 from the presenter's current settings and step it by one within 0
 * to 60.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import device.dsp.Level;
import kotlin.jvm.internal.Intrinsics;
import soldevia.level.LevelPresenter;
import soldevia.level.LevelView;
import logging.DebugLog;
import logging.LogRoot;

public final class LevelOutput1Listener implements LevelCustomView.LevelChangeListener {

    /**
     * Source of the presenter; getPresenter is called on every callback, so the presenter in place
     * at event time is used.
     */
    public final LevelFragment levelFragment;

    public LevelOutput1Listener(LevelFragment levelFragment) {
        this.levelFragment = levelFragment;
    }

    @Override
    public final void onChanged(LevelCustomView.LevelChangeEvent event) {
        LogRoot debugLog = DebugLog.root;
        DebugLog.log(LevelValueChangedLogger.INSTANCE);
        // type 2 applies the level at once, anything else defers it and only previews the channel
        if (event.type == 2) {
            int output1DeferredUpdate = LevelFragment.DEFAULT_LEVEL_CODE;
            LevelFragment fragment = this.levelFragment;
            LevelPresenter presenter = fragment.getPresenter();
            int progress = event.progress;
            // The cast keeps only the low eight bits, so progress must fit in a byte to arrive
            // unchanged.
            byte level = (byte) progress;
            presenter.updateOutput1Level(level, true);
            return;
        }
        int output1DeferredUpdate2 = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelFragment fragment2 = this.levelFragment;
        LevelPresenter presenter2 = fragment2.getPresenter();
        presenter2.callChart(new Output1DeferredUpdate(fragment2, event));
        // For example, progress 50 sets channel two to 5 and progress 45 sets it to 0.
        fragment2.setChannelTwoLevel((byte) (event.progress - 45));
    }

    @Override
    public final void onMinus() {
        int output1PlusClicked = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelPresenter presenter = levelFragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.logMessage("LevelPresenter - updateOutput1LevelMinus");
        }
        // checkNotNull throws a NullPointerException when no settings are loaded, so a step needs
        // settings present.
        Level level = presenter.getLevelSettings();
        Intrinsics.checkNotNull(level);
        byte newLevel = (byte) (level.levelOut1 - 1);
        // At level 0 the step gives -1 and nothing is sent, which keeps 0 as the floor.
        if (newLevel >= 0) {
            presenter.updateOutput1Level(newLevel, true);
        }
    }

    @Override
    public final void onPlus() {
        int output1PlusClicked = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelPresenter presenter = levelFragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.logMessage("LevelPresenter - updateOutput1LevelPlus");
        }
        Level level = presenter.getLevelSettings();
        Intrinsics.checkNotNull(level);
        byte newLevel = (byte) (level.levelOut1 + 1);
        // At level 60 the step gives 61 and nothing is sent, which keeps 60 as the ceiling.
        if (newLevel <= 60) {
            presenter.updateOutput1Level(newLevel, true);
        }
    }

    @Override
    public final void onStatus() {
        int output1PlusClicked = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelPresenter presenter = levelFragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.logMessage("LevelPresenter - updateOutput1StatusLevel");
        }
        // Output 1 reports status with code 2, the same channel number its preview writes to.
        presenter.updateStatusLevel(2);
    }
}
