/*
 * A singleton message function that SwitchClickListener logs before choosing between the mobile
 * save-name page and the mobile load views.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogMobileButtonPressed extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogMobileButtonPressed INSTANCE = new LogMobileButtonPressed();

    public LogMobileButtonPressed() {
        // Arity 1, for the single LogEvent argument.
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "buttonMobilePressed";
    }
}
