/*
 * A singleton message function that SwitchClickListener logs first when load mode is selected;
 * invoke ignores the event after its null check and returns a constant.
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogLoadButtonPressed extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogLoadButtonPressed INSTANCE = new LogLoadButtonPressed();

    public LogLoadButtonPressed() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "buttonLoadPressed";
    }
}
