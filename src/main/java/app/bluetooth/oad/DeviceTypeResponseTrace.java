/*
 * Singleton message provider logged in the opcodeEnableOad branch, with the same text as
 * DeviceTypeResponseLog. j casts its argument to LogEvent and returns it.
 */
package app.bluetooth.oad;

public final class DeviceTypeResponseTrace extends h9.j_2 implements g9.l_2 {
    public final static DeviceTypeResponseTrace INSTANCE = new DeviceTypeResponseTrace();

    public DeviceTypeResponseTrace() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object errors) {
        h9.i_2.e((logging.LogEvent) errors, "it");
        return "BluetoothOad - handleDeviceTypeResponse";
    }
}
