package devicescan;

import logging.LogEvent;

/**
 * Builds a log line with the identifier being connected, which is shown as macAddress.
 */
public final class ConnectLogger
extends h9.j_2
implements g9.l_2 {
    public final String macAddress;

    public ConnectLogger(String string2) {
        super(1);
        this.macAddress = string2;
    }

    @Override
    public final Object j(Object object) {
        StringBuilder stringBuilder = a4.i_2.g((LogEvent)object, "it", "DeviceScanPresenter - connect - macAddress = ");
        stringBuilder.append(this.macAddress);
        return stringBuilder.toString();
    }
}
