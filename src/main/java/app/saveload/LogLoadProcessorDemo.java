/*
 * A singleton message function logged when the processor button takes the load path while the
 * presenter's settings are enabled, so no load task starts.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogLoadProcessorDemo extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogLoadProcessorDemo INSTANCE = new LogLoadProcessorDemo();

    public LogLoadProcessorDemo() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        // Null events throw; any other event yields the same text.
        Intrinsics.checkNotNullParameter(it, "it");
        return "loadProcessor - isDemonstrationModeEnabled";
    }
}
