/*
 * Kotlin Function1 singleton whose invoke ignores its argument and returns fixed text;
 * DelaySeekBarListener logs it for every progress change, whether from the user or from code.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayProgressChangedLogger extends Lambda implements Function1 {
    public static final DelayProgressChangedLogger INSTANCE = new DelayProgressChangedLogger();

    public DelayProgressChangedLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return "onProgressChanged";
    }
}
