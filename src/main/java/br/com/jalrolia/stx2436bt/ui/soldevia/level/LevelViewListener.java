/*
 * Connects a LevelCustomView to the LevelFragment's presenter for output 0, so that seek bar
 * events and plus, minus and status clicks all end in presenter calls. Plus and minus step from
 * the presenter's stored levelOut0 rather than from the bar, and only send values from 0 to 60.
 * Each click handler first logs through the presenter's view when that view is present.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import device.dsp.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.DebugLog;

import soldevia.level.LevelPresenter;
import soldevia.level.LevelView;

public final class LevelViewListener implements LevelCustomView.LevelChangeListener {
    public final LevelFragment fragment;

    @Override
    public final void onChanged(final LevelCustomView.LevelChangeEvent event) {
        DebugLog.log(LevelValueChangedLogger.INSTANCE);
        // type 2 is the final value once tracking stops
        if (event.type == 2) {
            // A released bar sends its final position straight to the presenter with true.
            this.fragment.getPresenter().updateOutput0Level((byte) event.progress, true);
        } else {
            // Drag steps go through callChart with false instead of a direct update, and the
            // fragment's channel one display gets the position shifted down by 45, for example 50
            // becomes 5.
            this.fragment.getPresenter().callChart(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    fragment.getPresenter().updateOutput0Level((byte) event.progress, false);
                    return Unit.INSTANCE;
                }
            });
            byte progress = (byte) (event.progress - 45);
            this.fragment.setChannelOneLevel(progress);
        }

    }

    @Override
    public final void onPlus() {
        LevelPresenter presenter = this.fragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.log("LevelPresenter - updateOutput0LevelPlus");
        }
        Level level = presenter.getLevelSettings();
        // Steps from the stored setting, not from the bar: 59 becomes 60 and is sent, while 60
        // becomes 61 and is dropped.
        byte value = (byte) (level.levelOut0 + 1);
        if (value <= 60) {
            presenter.updateOutput0Level(value, true);
        }
    }

    @Override
    public final void onMinus() {
        LevelPresenter presenter = this.fragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.log("LevelPresenter - updateOutput0LevelMinus");
        }
        Level level = presenter.getLevelSettings();
        // At 0 the step gives -1, which fails the check, so nothing is sent.
        byte value = (byte) (level.levelOut0 - 1);
        if (value >= 0) {
            presenter.updateOutput0Level(value, true);
        }
    }

    @Override
    public final void onStatus() {
        LevelPresenter presenter = this.fragment.getPresenter();
        LevelView view = (LevelView) presenter.view;
        if (view != null) {
            view.log("LevelPresenter - updateOutput0StatusLevel");
        }
        // Unlike plus and minus, this reads no level settings before calling the presenter.
        presenter.updateStatusLevel(1);
    }

    public LevelViewListener(LevelFragment fragment) {
        this.fragment = fragment;
    }
}
