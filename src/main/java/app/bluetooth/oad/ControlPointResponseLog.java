/*
 * Singleton message provider logged at the start of every ControlPointResponseHandler.p call,
 * before the opcode is read. j casts its argument to LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class ControlPointResponseLog extends h9.j_2 implements g9.l_2 {
    public static final ControlPointResponseLog INSTANCE = new ControlPointResponseLog();

    public ControlPointResponseLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object it) {
        h9.i_2.e((logging.LogEvent) it, "it");
        return "BluetoothOad - configCharacteristicsOad - imageControlCharacteristic";
    }
}
