/*
 * A shared singleton message function for the debug log whose invoke null-checks its event and
 * always returns "setupMobileSaveViews".
 */
package app.saveload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LogSetupMobileSaveViews extends Lambda<Object> implements Function1<LogEvent, Object> {
    public static final LogSetupMobileSaveViews INSTANCE = new LogSetupMobileSaveViews();

    public LogSetupMobileSaveViews() {
        super(1);
    }

    @Override
    public final Object invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "setupMobileSaveViews";
    }
}
