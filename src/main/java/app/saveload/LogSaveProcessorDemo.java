/*
 * A singleton message function logged when the processor button takes the save path while the
 * presenter's settings are enabled, so SaveProcessorTask is not launched.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogSaveProcessorDemo extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogSaveProcessorDemo INSTANCE = new LogSaveProcessorDemo();

    public LogSaveProcessorDemo() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        // Null check only; the event is otherwise unused.
        Intrinsics.checkNotNullParameter(it, "it");
        return "saveProcessor - isDemonstrationModeEnabled";
    }
}
