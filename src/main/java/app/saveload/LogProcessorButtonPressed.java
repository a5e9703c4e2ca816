/*
 * A singleton message function logged on every processor-button click, before ButtonClickListener
 * makes its save-or-load and demo checks.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogProcessorButtonPressed extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogProcessorButtonPressed INSTANCE = new LogProcessorButtonPressed();

    public LogProcessorButtonPressed() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        // Rejects a null event, then returns a constant.
        Intrinsics.checkNotNullParameter(it, "it");
        return "buttonProcessorPressed";
    }
}
