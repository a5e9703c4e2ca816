/*
 * Singleton message provider written by ImageControlStartHandler.p. j casts its argument to
 * LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class ImageControlStartLog extends h9.j_2 implements g9.l_2 {
    public final static ImageControlStartLog INSTANCE = new ImageControlStartLog();

    public ImageControlStartLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object error) {
        h9.i_2.e((logging.LogEvent) error, "it");
        return "BluetoothOad - configCharacteristicsOad - imageControlCharacteristic - onStart";
    }
}
