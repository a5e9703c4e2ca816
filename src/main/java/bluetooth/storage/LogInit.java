/*
 * Stateless logging lambda shared through INSTANCE; invoke rejects a null argument, casts it to
 * LogEvent and returns a fixed init message.
 */
package bluetooth.storage;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LogInit extends Lambda implements Function1 {
    public final static LogInit INSTANCE = new LogInit();

    public LogInit() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((LogEvent) o, "");
        return "BluetoothLocalStorage - init";
    }
}
