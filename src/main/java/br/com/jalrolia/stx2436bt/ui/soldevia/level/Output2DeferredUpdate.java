/*
 * Holds one level change event so the output 2 level can be applied later. When invoked, it looks
 * up the fragment's presenter and calls updateOutput2Level with the event's progress as a byte and
 * false.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import soldevia.level.LevelPresenter;

public final class Output2DeferredUpdate extends Lambda<Unit> implements Function0<Unit> {

    public final LevelFragment levelFragment;
    /**
     * The event is held by reference, so its progress is read when invoke runs, not at
     * construction.
     */
    public final LevelCustomView.LevelChangeEvent event;

    public Output2DeferredUpdate(LevelFragment levelFragment, LevelCustomView.LevelChangeEvent event) {
        super(0);
        this.levelFragment = levelFragment;
        this.event = event;
    }

    @Override
    public final Unit invoke() {
        int output2DeferredUpdate = LevelFragment.DEFAULT_LEVEL_CODE;
        LevelFragment fragment = levelFragment;
        LevelPresenter presenter = fragment.getPresenter();
        byte progress = (byte) event.progress;
        presenter.updateOutput2Level(progress, false);
        return Unit.INSTANCE;
    }
}
