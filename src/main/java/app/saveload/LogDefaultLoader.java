/*
 * A shared singleton message function for the debug log that returns the fixed text
 * "loadProcessorDefault" for any non-null event.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogDefaultLoader extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogDefaultLoader INSTANCE = new LogDefaultLoader();

    public LogDefaultLoader() {
        // Arity 1 matches invoke's single event parameter.
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "loadProcessorDefault";
    }
}
