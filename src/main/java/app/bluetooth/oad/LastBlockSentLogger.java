/*
 * Returns a fixed message reporting that the last data block went out; it exposes a shared
 * INSTANCE, and a null event throws before the text is returned.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class LastBlockSentLogger extends Lambda implements Function1 {
    public static final LastBlockSentLogger INSTANCE = new LastBlockSentLogger();

    public LastBlockSentLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - sendDataBlock : Last block has been sent";
    }
}
