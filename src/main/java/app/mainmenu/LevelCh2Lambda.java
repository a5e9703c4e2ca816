/*
 * Supplies the fixed message logged when a level action is cancelled; invoke ignores its argument,
 * and the single INSTANCE is reused.
 */
package app.mainmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelCh2Lambda extends Lambda implements Function1 {
    public static final LevelCh2Lambda INSTANCE = new LevelCh2Lambda();

    public LevelCh2Lambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onButtonLevelCh2Click";
    }
}
