/*
 * A singleton message function logged by ButtonClickListener just before it marks save mode
 * selected; the event is only null-checked, and the text is constant.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogSaveButtonPressed extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogSaveButtonPressed INSTANCE = new LogSaveButtonPressed();

    public LogSaveButtonPressed() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "buttonSavePressed";
    }
}
