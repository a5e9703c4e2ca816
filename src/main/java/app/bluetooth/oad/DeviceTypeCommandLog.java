/*
 * Singleton message provider logged first in ControlPointResponseHandler's opcodeReadDeviceId
 * branch. j casts its argument to LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class DeviceTypeCommandLog extends h9.j_2 implements g9.l_2{
    public final static DeviceTypeCommandLog INSTANCE = new DeviceTypeCommandLog();

    public DeviceTypeCommandLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object errors) {
        h9.i_2.e((logging.LogEvent) errors, "it");
        return "BluetoothOad - handleOADControlPointMessage = CONTROL_POINT_CMD_DEVICE_TYPE_CMD";
    }
}
