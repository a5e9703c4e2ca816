/*
 * Singleton message provider logged first in ControlPointResponseHandler's opcodeBlockSizeRequest
 * branch. j casts its argument to LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class GetBlockSizeCommandLog extends h9.j_2 implements g9.l_2 {
    public final static GetBlockSizeCommandLog INSTANCE = new GetBlockSizeCommandLog();

    public GetBlockSizeCommandLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object errors) {
        h9.i_2.e((logging.LogEvent) errors, "it");
        return "BluetoothOad - handleOADControlPointMessage = CONTROL_POINT_CMD_GET_BLOCK_SIZE";
    }
}
