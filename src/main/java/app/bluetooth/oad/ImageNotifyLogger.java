/*
 * Returns the fixed message ConfigImageNotifyHandler logs on every notification, before it checks
 * the first byte and logs the OK or failed header message.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ImageNotifyLogger extends Lambda implements Function1 {
    public static final ImageNotifyLogger INSTANCE = new ImageNotifyLogger();

    public ImageNotifyLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - configCharacteristicsOad - imageNotifyCharacteristic";
    }
}
