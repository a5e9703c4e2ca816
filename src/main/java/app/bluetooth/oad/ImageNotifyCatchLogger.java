/*
 * Returns the fixed "catch" message that ConfigCharacteristicsOadErrorHandler logs; its text
 * matches ImageNotifyErrorLogger's exactly, so the two cannot be told apart in the log.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ImageNotifyCatchLogger extends Lambda implements Function1 {
    public static final ImageNotifyCatchLogger INSTANCE = new ImageNotifyCatchLogger();

    public ImageNotifyCatchLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - configCharacteristicsOad - imageNotifyCharacteristic - catch";
    }
}
