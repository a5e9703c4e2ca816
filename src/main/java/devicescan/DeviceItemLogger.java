/*
 * Log-message function for a tapped list item: StringBuilders.startWith starts the builder from
 * the LogEvent with the prefix "item = ", and the captured device's name is appended, so a device
 * named "Amp" gives "item = Amp".
 */
package devicescan;

import device.dsp.Device;
import logging.LogEvent;
import text.StringBuilders;

public final class DeviceItemLogger
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final Device device;

    public DeviceItemLogger(Device device) {
        super(1);
        this.device = device;
    }

    @Override
    public final Object invoke(Object object) {
        StringBuilder stringBuilder = StringBuilders.startWith((LogEvent)object, "it", "item = ");
        stringBuilder.append(this.device.name);
        return stringBuilder.toString();
    }
}
