/*
 * A singleton message function logged by SwitchClickListener when a mobile load is replaced by the
 * demo message; the text it returns never varies.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogLoadMobileDemo extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogLoadMobileDemo INSTANCE = new LogLoadMobileDemo();

    public LogLoadMobileDemo() {
        // Arity 1, for invoke's one parameter.
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "loadMobile - isDemonstrationModeEnabled";
    }
}
