/*
 * Kotlin Function1 singleton of arity 1 whose invoke ignores its argument and always returns fixed
 * text; DelaySeekBarListener passes INSTANCE to DebugLog.log on user-driven progress changes.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayProgressChangedFromUserLogger extends Lambda implements Function1 {
    public static final DelayProgressChangedFromUserLogger INSTANCE = new DelayProgressChangedFromUserLogger();

    public DelayProgressChangedFromUserLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return "onProgressChanged:fromUser";
    }
}
