package app.bluetooth.oad;

/**
 * Log que imprime o ID do device do OAD
 */
public final class DeviceTypeIdLog extends h9.j_2 implements g9.l_2 {
    /**
     * The ID is read from headerBuffer when the message is built, not when this log is
     * constructed.
     */
    public final BluetoothOad bluetoothOad;

    public DeviceTypeIdLog(BluetoothOad bluetoothOad) {
        super(1);
        this.bluetoothOad = bluetoothOad;
    }

    @Override
    public final Object j(Object errors) {
        h9.i_2.e((logging.LogEvent) errors, "it");
        /**
         * O ID esta em headerBuffer[0], copiado de response[1]
         */
        return "BluetoothOad - handleDeviceTypeResponse:oadDeviceID = " + (this.bluetoothOad.headerBuffer[0] == 8 ? "CC2640R2F" : "DESCONHECIDO");
    }
}
