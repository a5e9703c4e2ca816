/*
 * A singleton message function that ButtonClickListener logs when a delete is skipped because the
 * presenter's settings are enabled; it always returns the same demo text.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogDeleteConfigDemo extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogDeleteConfigDemo INSTANCE = new LogDeleteConfigDemo();

    public LogDeleteConfigDemo() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        // A null event throws; otherwise the event is unused.
        Intrinsics.checkNotNullParameter(it, "it");
        return "deleteConfig - isDemonstrationModeEnabled";
    }
}
