/*
 * A shared singleton message function for the debug log that returns "setupMobileLoadViews" for
 * any non-null event.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogSetupMobileLoadViews extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogSetupMobileLoadViews INSTANCE = new LogSetupMobileLoadViews();

    public LogSetupMobileLoadViews() {
        // super(1) records the function's arity of one.
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "setupMobileLoadViews";
    }
}
