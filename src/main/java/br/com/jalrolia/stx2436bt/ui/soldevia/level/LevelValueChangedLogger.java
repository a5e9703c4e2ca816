/*
 * Kotlin Function1 singleton of arity 1 returning fixed text whatever its argument;
 * LevelViewListener logs INSTANCE at the start of every onChanged call.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelValueChangedLogger extends Lambda implements Function1 {
    public static final LevelValueChangedLogger INSTANCE = new LevelValueChangedLogger();

    public LevelValueChangedLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return "onValueChanged";
    }
}
