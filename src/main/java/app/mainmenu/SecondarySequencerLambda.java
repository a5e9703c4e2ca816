/*
 * Supplies the fixed message that SequencerClickListener logs on a start event, which toggles
 * channel 2; invoke ignores its argument.
 */
package app.mainmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondarySequencerLambda extends Lambda implements Function1 {
    public static final SecondarySequencerLambda INSTANCE = new SecondarySequencerLambda();

    public SecondarySequencerLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onSecondarySequencerChange";
    }
}
