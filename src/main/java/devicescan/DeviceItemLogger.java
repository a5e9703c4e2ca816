package devicescan;

import device.dsp.Device;
import logging.LogEvent;

/**
 * Builds a log line naming the chosen device, for example "item = " followed by its name.
 */
public final class DeviceItemLogger
extends h9.j_2
implements g9.l_2 {
    public final Device device;

    public DeviceItemLogger(Device device) {
        super(1);
        this.device = device;
    }

    @Override
    public final Object j(Object object) {
        StringBuilder stringBuilder = a4.i_2.g((LogEvent)object, "it", "item = ");
        stringBuilder.append(this.device.name);
        return stringBuilder.toString();
    }
}
