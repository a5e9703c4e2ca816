/*
 * Supplies the fixed message logged when a level control is clicked; invoke ignores its argument,
 * and the single INSTANCE is reused.
 */
package app.mainmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelCh3Lambda extends Lambda implements Function1 {
    public static final LevelCh3Lambda INSTANCE = new LevelCh3Lambda();

    public LevelCh3Lambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onButtonLevelCh3Click";
    }
}
