/*
 * Supplies the fixed message logged when a level control is long-clicked; invoke ignores its
 * argument, and the single INSTANCE is reused.
 */
package app.mainmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelCh4Lambda extends Lambda implements Function1 {
    public static final LevelCh4Lambda INSTANCE = new LevelCh4Lambda();

    public LevelCh4Lambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onButtonLevelCh4Click";
    }
}
