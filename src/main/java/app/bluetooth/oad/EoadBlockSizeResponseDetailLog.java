/*
 * Builds a log line from a BluetoothOad and the response it parsed, showing the decoded blockSize
 * beside the two raw size bytes.
 */
package app.bluetooth.oad;

/**
 * Log contendo o blockSize do pacote transferido
 */
public final class EoadBlockSizeResponseDetailLog extends h9.j_2 implements g9.l_2 {
    public final BluetoothOad bluetoothOad;
    public final byte[] response;

    public EoadBlockSizeResponseDetailLog(BluetoothOad bluetoothOad, byte[] response) {
        super(1);
        this.bluetoothOad = bluetoothOad;
        this.response = response;
    }

    @Override // g9.l_2
    public final Object j(Object errors) {
        StringBuilder builder = a4.i_2.g((logging.LogEvent) errors, "it", "BluetoothOad - handleEoadBlockSizeResponse:oadBlockSize = ");
        builder.append(this.bluetoothOad.blockSize);
        builder.append(" : response[2] = ");
        // Raw bytes print as signed Java values: a high byte of 0x80 shows as -128 while blockSize
        // counts it as 128 * 256 = 32768.
        builder.append(this.response[2]);
        builder.append(" : response[1] = ");
        builder.append(this.response[1]);
        return builder.toString();
    }
}
