/*
 * Singleton message provider written by ImageControlCatchHandler.p. j casts its argument to
 * LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class ImageControlCatchLog extends h9.j_2 implements g9.l_2 {
    public static final ImageControlCatchLog INSTANCE = new ImageControlCatchLog();

    public ImageControlCatchLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object error) {
        h9.i_2.e((logging.LogEvent) error, "it");
        return "BluetoothOad - configCharacteristicsOad - imageNotifyCharacteristic - catch";
    }
}
