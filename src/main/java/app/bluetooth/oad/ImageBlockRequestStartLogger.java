/*
 * Returns the fixed start message for the image-block-request path;
 * ConfigCharacteristicsOadStartHandler passes the shared INSTANCE to DebugLog.log, and a null
 * event throws before the text is returned.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ImageBlockRequestStartLogger extends Lambda implements Function1 {
    public static final ImageBlockRequestStartLogger INSTANCE = new ImageBlockRequestStartLogger();

    public ImageBlockRequestStartLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - configCharacteristicsOad - imageBlockRequestCharacteristic - onStart";
    }
}
