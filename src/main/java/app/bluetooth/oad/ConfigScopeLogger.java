/*
 * Builds a log line naming the owning BluetoothOad's scope, holding the owner by reference rather
 * than exposing a shared INSTANCE.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ConfigScopeLogger extends Lambda implements Function1 {
    public final BluetoothOad scope;

    public ConfigScopeLogger(BluetoothOad bluetoothOad) {
        super(1);
        this.scope = bluetoothOad;
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        // getScope is read when the text is built, not when the logger is constructed.
        return "BluetoothOad - configCharacteristicsOad - scope = " + this.scope.getScope();
    }
}
