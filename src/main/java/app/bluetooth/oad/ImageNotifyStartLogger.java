/*
 * Returns the fixed image-notify start message; ConfigImageNotifyStartHandler passes the shared
 * INSTANCE to DebugLog.log, and a null event throws before the text is returned.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ImageNotifyStartLogger extends Lambda implements Function1 {
    public static final ImageNotifyStartLogger INSTANCE = new ImageNotifyStartLogger();

    public ImageNotifyStartLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - configCharacteristicsOad - imageNotifyCharacteristic - onStart";
    }
}
