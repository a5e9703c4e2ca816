/*
 * Stateless logging lambda shared through INSTANCE and logged when the constructor resets all
 * keys; invoke rejects a null argument and returns a fixed reset message.
 */
package bluetooth.storage;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LogInitReset extends Lambda implements Function1 {
    public final static LogInitReset INSTANCE = new LogInitReset();

    public LogInitReset() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((LogEvent) o, "");
        return "BluetoothLocalStorage - init - resetAll";
    }
}
