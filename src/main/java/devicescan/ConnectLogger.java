/*
 * Log-message function for a connect attempt: StringBuilders.startWith builds a builder from the
 * LogEvent, the name "it" and the presenter's connect prefix, and the MAC address captured at
 * construction is appended to form the returned text.
 */
package devicescan;

import logging.LogEvent;
import text.StringBuilders;

public final class ConnectLogger
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final String macAddress;

    public ConnectLogger(String string2) {
        super(1);
        this.macAddress = string2;
    }

    @Override
    public final Object invoke(Object object) {
        StringBuilder stringBuilder = StringBuilders.startWith((LogEvent)object, "it", "DeviceScanPresenter - connect - macAddress = ");
        stringBuilder.append(this.macAddress);
        return stringBuilder.toString();
    }
}
