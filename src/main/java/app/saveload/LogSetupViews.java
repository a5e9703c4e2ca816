/*
 * A singleton message function for the debug log; invoke throws on a null event and otherwise
 * returns "setupViews".
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogSetupViews extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogSetupViews INSTANCE = new LogSetupViews();

    public LogSetupViews() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "setupViews";
    }
}
