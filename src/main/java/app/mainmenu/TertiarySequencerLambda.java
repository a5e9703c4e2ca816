/*
 * Supplies the fixed message that SequencerClickListener logs on a reset event, which toggles
 * channel 3; invoke ignores its argument.
 */
package app.mainmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TertiarySequencerLambda extends Lambda implements Function1 {
    public static final TertiarySequencerLambda INSTANCE = new TertiarySequencerLambda();

    public TertiarySequencerLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onTertiarySequencerChange";
    }
}
