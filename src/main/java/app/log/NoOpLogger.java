/*
 * Logger at level NONE whose log only null-checks msg and then discards it.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogger extends Logger {

    public NoOpLogger() {
        super(LogLevel.NONE);
    }

    @Override
    public final void log(LogLevel logLevel, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
