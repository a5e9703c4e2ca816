/*
 * Singleton message provider logged second in the opcodeReadDeviceId branch of
 * ControlPointResponseHandler. j casts its argument to LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class DeviceTypeResponseLog extends h9.j_2 implements g9.l_2 {
    public final static DeviceTypeResponseLog INSTANCE = new DeviceTypeResponseLog();

    public DeviceTypeResponseLog() {
        super(1);
    }

    @Override
    public final Object j(Object errors) {
        h9.i_2.e((logging.LogEvent) errors, "it");
        return "BluetoothOad - handleDeviceTypeResponse";
    }
}
