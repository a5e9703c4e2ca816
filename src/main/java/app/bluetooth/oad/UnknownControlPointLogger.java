/*
 * Returns the fixed message for a control-point response that is not recognised; it exposes a
 * shared INSTANCE, and a null event throws before the text is returned.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class UnknownControlPointLogger extends Lambda implements Function1 {
    public static final UnknownControlPointLogger INSTANCE = new UnknownControlPointLogger();

    public UnknownControlPointLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        return "BluetoothOad - handleOADControlPointMessage = Unknown Control Point Response";
    }
}
