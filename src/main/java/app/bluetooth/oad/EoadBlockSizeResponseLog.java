/*
 * Singleton message provider logged second in the block size branch of
 * ControlPointResponseHandler. j casts its argument to LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class EoadBlockSizeResponseLog extends h9.j_2 implements g9.l_2 {
    public final static EoadBlockSizeResponseLog INSTANCE = new EoadBlockSizeResponseLog();

    public EoadBlockSizeResponseLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object error) {
        h9.i_2.e((logging.LogEvent) error, "it");
        return "BluetoothOad - handleEoadBlockSizeResponse";
    }
}
