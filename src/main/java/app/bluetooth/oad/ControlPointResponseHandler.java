/*
 * Processes one control-point response at a time. n binds the incoming byte array to a fresh
 * handler. p reads the first byte as an opcode, compares it in turn with the opcode fields of the
 * shared BluetoothOad, logs, and updates that object's headerBuffer, blockSize and state. The
 * states DeviceTypeRequestResponse and GotBlockSizeResponse set here are the ones
 * DeviceTypeRequestWaiter and GotBlockSizeResponseWaiter test for. A status of 0 on the
 * opcodeEnableOad branch also hands the same response to a new ImageBlockWriteResponseCoroutine,
 * passed along with BluetoothOad's scope.
 */
package app.bluetooth.oad;

import u9.w0_2;

@b9.e(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$6",
        f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ControlPointResponseHandler extends b9.i_2 implements g9.p_2 {
    // Response bytes for this instance, filled in by n. p casts it to byte[], so a value of any
    // other type fails there with ClassCastException.
    public Object value;

    public final BluetoothOad bluetoothOad;

    public ControlPointResponseHandler(BluetoothOad bluetoothOad, z8.d_2<? super ControlPointResponseHandler> continuation) {
        super(2, (z8.d_2) continuation);
        this.bluetoothOad = bluetoothOad;
    }

    @Override
    public final z8.d_2<w8.j_2> n(Object obj, z8.d_2<?> continuation) {
        // Each call makes a new handler bound to the same BluetoothOad rather than reusing this
        // one, so every response gets its own value field.
        ControlPointResponseHandler controlPointResponseHandler = new ControlPointResponseHandler(bluetoothOad, (z8.d_2) continuation);
        controlPointResponseHandler.value = obj;
        return (z8.d_2<w8.j_2>) (z8.d_2) controlPointResponseHandler;
    }

    @Override // g9.p_2
    public final Object g(Object value, Object obj) {
        // g chains n and p, so the new handler processes its response at once.
        return ((ControlPointResponseHandler) n(value, (z8.d_2) obj)).p(w8.j_2.a);
    }

    /**
     * Trata a resposta do control point do OAD conforme o opcode recebido
     */
    @Override
    public final Object p(Object result) {
        d7.d_2.f0(result);
        byte[] response = (byte[]) value;
        logging.LogRoot log = logging.DebugLog.root;
        logging.DebugLog.log(ControlPointResponseLog.INSTANCE);
        bluetoothOad.getClass();
        // An empty response throws ArrayIndexOutOfBoundsException here. The block size branch
        // reads response[2], so it needs at least three bytes.
        byte eventOpcode = response[0];
        w0_2 state = bluetoothOad.state;
        // Opcodes are tested in this order and only the first match runs, so if two opcode fields
        // held the same value the later branch would never be reached.
        if (eventOpcode == bluetoothOad.opcodeReadDeviceId) {
            logging.DebugLog.log(DeviceTypeCommandLog.INSTANCE);
            logging.DebugLog.log(DeviceTypeResponseLog.INSTANCE);
            /**
             * Copia os bytes 1 a 3 da resposta para o inicio do headerBuffer
             */
            x8.g_2.j0(0, 1, 4, response, bluetoothOad.headerBuffer);

            // DeviceTypeIdLog reads headerBuffer[0] when it builds its text, so the copy above
            // must come first for the log to show the new ID.
            logging.DebugLog.log(new DeviceTypeIdLog(bluetoothOad));

            state.setValue(OadState.DeviceTypeRequestResponse);
        } else if (eventOpcode == bluetoothOad.opcodeBlockSizeRequest) {
            logging.DebugLog.log(GetBlockSizeCommandLog.INSTANCE);
            logging.DebugLog.log(EoadBlockSizeResponseLog.INSTANCE);
            /**
             * Pega o tamanho do bloco usado para transferencia de dados
             */
            int blockSize = ((response[2] << 8) & 0xff00) | (response[1] & 0xff);
            bluetoothOad.blockSize = blockSize;
            logging.DebugLog.log(new EoadBlockSizeResponseDetailLog(bluetoothOad, response));

            // state changes only after blockSize is stored, so code reacting to
            // GotBlockSizeResponse already finds the new size in place.
            state.setValue(OadState.GotBlockSizeResponse);
        } else if (eventOpcode == bluetoothOad.opcodeImageNotify) {
            logging.DebugLog.log(EnableOadImageCommandLog.INSTANCE);
            // A nonzero status is only logged by the line above and leaves state as it was.
            if (response[1] == 0) {
                state.setValue(OadState.ClientCompleteFeedbackOK);
            }
        } else if (eventOpcode == bluetoothOad.opcodeEnableOad) {
            logging.DebugLog.log(ImageBlockWriteResponseLog.INSTANCE);
            logging.DebugLog.log(DeviceTypeResponseTrace.INSTANCE);
            // The status in response[1] picks the next state. For example, a 3, being neither 0
            // nor 14, lands on ClientImageTransferFailed.
            byte byte1 = response[1];
            /**
             * Status 0: ainda ha blocos a transferir
             */
            if (byte1 == 0) {
                state.setValue(OadState.ClientImageTransfer);
                d7.d_2.N(bluetoothOad.getScope(), null, new ImageBlockWriteResponseCoroutine(response, bluetoothOad, null), 3);
            } else {
                /**
                 * Status 14: transferencia concluida; qualquer outro: falha
                 */
                state.setValue(byte1 == 14 ? OadState.ClientImageTransferOK : OadState.ClientImageTransferFailed);
            }
        } else if (eventOpcode == bluetoothOad.opcodeDeviceTypeRequest) {
            // This opcode only produces a log entry; state and every other BluetoothOad field stay
            // unchanged.
            logging.DebugLog.log(StartOadProcessCommandLog.INSTANCE);
        } else {
            // Unrecognised opcodes are logged and otherwise ignored, and p returns the same value
            // from every branch.
            logging.DebugLog.log(UnknownControlPointLogger.INSTANCE);
        }
        return w8.j_2.a;
    }
}
