/*
 * Returns the fixed message logged when a header notification's first byte is zero;
 * ConfigImageNotifyHandler passes the shared INSTANCE to DebugLog.log just before it sets
 * ClientHeaderOK.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ClientHeaderOkLogger extends Lambda implements Function1 {
    public static final ClientHeaderOkLogger INSTANCE = new ClientHeaderOkLogger();

    public ClientHeaderOkLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - configCharacteristicsOad - imageNotifyCharacteristic - tiOADClientHeaderOK";
    }
}
