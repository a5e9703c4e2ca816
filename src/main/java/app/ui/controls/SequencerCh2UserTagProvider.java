/*
 * Singleton Function1 that ignores its argument and always returns the same fixed tag string
 * marking a touch-started sequencer switch change.
 */
package app.ui.controls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SequencerCh2UserTagProvider extends Lambda implements Function1 {
    public static final SequencerCh2UserTagProvider INSTANCE = new SequencerCh2UserTagProvider();

    public SequencerCh2UserTagProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "switchSequencerCh2:setOnCheckedChangeListener:fromUser";
    }
}
