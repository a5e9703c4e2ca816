/*
 * Returns the fixed image-notify "catch" message logged by ConfigImageNotifyErrorHandler; the text
 * is identical to ImageNotifyCatchLogger's, so entries from either source look the same.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ImageNotifyErrorLogger extends Lambda implements Function1 {
    public static final ImageNotifyErrorLogger INSTANCE = new ImageNotifyErrorLogger();

    public ImageNotifyErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - configCharacteristicsOad - imageNotifyCharacteristic - catch";
    }
}
