/*
 * Returns the fixed completion message for the image-block-request path;
 * ConfigCharacteristicsOadCompletionHandler passes the shared INSTANCE to DebugLog.log, and a null
 * event throws before any text is produced.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ImageBlockRequestCompletionLogger extends Lambda implements Function1 {
    public static final ImageBlockRequestCompletionLogger INSTANCE = new ImageBlockRequestCompletionLogger();

    public ImageBlockRequestCompletionLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - configCharacteristicsOad - imageBlockRequestCharacteristic - onCompletion";
    }
}
