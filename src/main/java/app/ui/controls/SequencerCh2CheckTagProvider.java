/*
 * Singleton Function1 that ignores its argument and always returns the same fixed tag string for a
 * sequencer switch's check-change handler.
 */
package app.ui.controls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SequencerCh2CheckTagProvider extends Lambda implements Function1 {
    public static final SequencerCh2CheckTagProvider INSTANCE = new SequencerCh2CheckTagProvider();

    public SequencerCh2CheckTagProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "switchSequencerCh2:setOnCheckedChangeListener";
    }
}
