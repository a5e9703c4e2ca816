/*
 * Returns the fixed message that ConfigCharacteristicsOadSubscriber logs for every byte array it
 * receives; it exposes a shared INSTANCE, and a null event throws before any text is produced.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class ImageBlockRequestCharacteristicLogger extends Lambda implements Function1 {
    public static final ImageBlockRequestCharacteristicLogger INSTANCE = new ImageBlockRequestCharacteristicLogger();

    public ImageBlockRequestCharacteristicLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - configCharacteristicsOad - imageBlockRequestCharacteristic";
    }
}
