/*
 * A singleton message function that SwitchClickListener logs when a mobile save is replaced by the
 * demo message; this check runs before the empty-name test.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogSaveMobileDemo extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogSaveMobileDemo INSTANCE = new LogSaveMobileDemo();

    public LogSaveMobileDemo() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "saveMobile - isDemonstrationModeEnabled";
    }
}
