/*
 * Kotlin Function1 singleton returning fixed text whatever its argument; LevelSeekBarListener logs
 * it each time the user releases the level seek bar.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelStopTrackingLogger extends Lambda implements Function1 {
    public static final LevelStopTrackingLogger INSTANCE = new LevelStopTrackingLogger();

    public LevelStopTrackingLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return "onStopTrackingTouch";
    }
}
