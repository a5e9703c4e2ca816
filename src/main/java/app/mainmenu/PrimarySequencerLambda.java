/*
 * Supplies the fixed message that SequencerClickListener logs on a stop event, which toggles
 * channel 1; invoke ignores its argument.
 */
package app.mainmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimarySequencerLambda extends Lambda implements Function1 {
    public static final PrimarySequencerLambda INSTANCE = new PrimarySequencerLambda();

    public PrimarySequencerLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onPrimarySequencerChange";
    }
}
