/*
 * Singleton Function1 that ignores its argument and returns a fixed tag. SequencerCheckedListener
 * logs it on every check change in non-zero modes.
 */
package app.ui.controls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SequencerCh3CheckTagProvider extends Lambda implements Function1 {
    public static final SequencerCh3CheckTagProvider INSTANCE = new SequencerCh3CheckTagProvider();

    public SequencerCh3CheckTagProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "switchSequencerCh3:setOnCheckedChangeListener";
    }
}
