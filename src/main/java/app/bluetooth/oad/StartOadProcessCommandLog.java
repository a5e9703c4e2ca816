/*
 * Singleton message provider and the only output of ControlPointResponseHandler's
 * opcodeDeviceTypeRequest branch. j casts its argument to LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class StartOadProcessCommandLog extends h9.j_2 implements g9.l_2 {
    public final static StartOadProcessCommandLog INSTANCE = new StartOadProcessCommandLog();

    public StartOadProcessCommandLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object errors) {
        h9.i_2.e((logging.LogEvent) errors, "it");
        return "BluetoothOad - handleOADControlPointMessage = CONTROL_POINT_CMD_START_OAD_PROCESS";
    }
}
