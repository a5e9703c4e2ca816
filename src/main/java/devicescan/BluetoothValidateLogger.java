/*
 * One-argument log-message function: a4.i_2.g builds a StringBuilder from the LogEvent, the name
 * "it" and a presenter prefix, then the BluetoothAvailability captured at construction is appended
 * through its string form and the finished line is returned.
 */
package devicescan;

import bluetooth.BluetoothAvailability;
import logging.LogEvent;

public final class BluetoothValidateLogger
extends h9.j_2
implements g9.l_2 {
    public final BluetoothAvailability bluetoothValidate;

    public BluetoothValidateLogger(BluetoothAvailability bluetoothAvailability) {
        super(1);
        this.bluetoothValidate = bluetoothAvailability;
    }

    @Override
    public final Object j(Object object) {
        StringBuilder stringBuilder = a4.i_2.g((LogEvent)object, "it", "DeviceScanPresenter - bluetoothValidate = ");
        stringBuilder.append(this.bluetoothValidate);
        return stringBuilder.toString();
    }
}
