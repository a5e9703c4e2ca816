/*
 * Singleton message provider logged on the opcodeImageNotify branch before the status check, so it
 * appears whatever status follows. j returns fixed text.
 */
package app.bluetooth.oad;

public final class EnableOadImageCommandLog extends h9.j_2 implements g9.l_2 {
    public final static EnableOadImageCommandLog INSTANCE = new EnableOadImageCommandLog();

    public EnableOadImageCommandLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object errors) {
        h9.i_2.e((logging.LogEvent) errors, "it");
        return "BluetoothOad - handleOADControlPointMessage = CONTROL_POINT_CMD_ENABLE_OAD_IMAGE";
    }
}
