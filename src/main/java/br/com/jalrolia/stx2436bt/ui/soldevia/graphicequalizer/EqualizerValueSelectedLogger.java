/*
 * Kotlin Function1 singleton of arity 1 whose invoke ignores its argument and always returns a
 * fixed message, shared through INSTANCE so callers need not allocate a lambda each time.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.graphicequalizer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EqualizerValueSelectedLogger extends Lambda implements Function1 {
    public static final EqualizerValueSelectedLogger INSTANCE = new EqualizerValueSelectedLogger();

    public EqualizerValueSelectedLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return "onValueSelected";
    }
}
