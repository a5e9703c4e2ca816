/*
 * Kotlin Function1 singleton returning fixed text whatever its argument; DelaySeekBarListener logs
 * it each time the user releases the delay seek bar.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayStopTrackingLogger extends Lambda implements Function1 {
    public static final DelayStopTrackingLogger INSTANCE = new DelayStopTrackingLogger();

    public DelayStopTrackingLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return "onStopTrackingTouch";
    }
}
