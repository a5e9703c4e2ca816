/*
 * Supplies the fixed message logged when a level control is released; invoke ignores its argument,
 * and the single INSTANCE is reused.
 */
package app.mainmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelCh1Lambda extends Lambda implements Function1 {
    public static final LevelCh1Lambda INSTANCE = new LevelCh1Lambda();

    public LevelCh1Lambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onButtonLevelCh1Click";
    }
}
