/*
 * Base for loggers that hold a fixed threshold level and leave output to subclasses through log.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {
    public final LogLevel level;

    public Logger(LogLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
    }

    public final boolean isLoggable(LogLevel level) {
        // Uses enum order: a WARNING threshold accepts WARNING and ERROR but not INFO.
        return this.level.compareTo(level) <= 0;
    }

    public abstract void log(LogLevel logLevel, String msg);
}
