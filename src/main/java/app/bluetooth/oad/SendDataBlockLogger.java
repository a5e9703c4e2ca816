/*
 * Returns the fixed "sendDataBlock" message; it exposes a shared INSTANCE, and a null event throws
 * before the text is returned.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class SendDataBlockLogger extends Lambda implements Function1 {
    public static final SendDataBlockLogger INSTANCE = new SendDataBlockLogger();

    public SendDataBlockLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - sendDataBlock";
    }
}
