/*
 * A singleton message function for the debug log that yields "onViewCreated" for every non-null
 * event and holds no state of its own.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogViewCreated extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogViewCreated INSTANCE = new LogViewCreated();

    public LogViewCreated() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "onViewCreated";
    }
}
