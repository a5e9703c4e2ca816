/*
 * Singleton Function1 that returns a fixed tag. SequencerCheckedListener logs it in mode 0 when a
 * touched, clickable switch changes.
 */
package app.ui.controls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SequencerCh1UserTagProvider extends Lambda implements Function1 {
    public static final SequencerCh1UserTagProvider INSTANCE = new SequencerCh1UserTagProvider();

    public SequencerCh1UserTagProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "switchSequencerCh1:setOnCheckedChangeListener:fromUser";
    }
}
