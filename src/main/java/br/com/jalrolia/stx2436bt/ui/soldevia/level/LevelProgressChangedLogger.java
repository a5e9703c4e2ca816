/*
 * Kotlin Function1 singleton whose invoke ignores its argument and returns fixed text;
 * LevelSeekBarListener logs it for every progress change, whether from the user or from code.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelProgressChangedLogger extends Lambda implements Function1 {
    public static final LevelProgressChangedLogger INSTANCE = new LevelProgressChangedLogger();

    public LevelProgressChangedLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return "onProgressChanged";
    }
}
