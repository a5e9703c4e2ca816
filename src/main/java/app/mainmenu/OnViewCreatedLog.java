/*
 * Supplies a fixed message that invoke returns whatever its argument is; super(1) declares a
 * function of one argument, and the single INSTANCE is reused.
 */
package app.mainmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnViewCreatedLog extends Lambda implements Function1 {
    public static final OnViewCreatedLog INSTANCE = new OnViewCreatedLog();

    public OnViewCreatedLog() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onViewCreated";
    }
}
