/*
 * Kotlin Function1 singleton of arity 1 whose invoke ignores its argument and always returns fixed
 * text; LevelSeekBarListener logs INSTANCE on user-driven progress changes.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelProgressChangedFromUserLogger extends Lambda implements Function1 {
    public static final LevelProgressChangedFromUserLogger INSTANCE = new LevelProgressChangedFromUserLogger();

    public LevelProgressChangedFromUserLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return "onProgressChanged:fromUser";
    }
}
