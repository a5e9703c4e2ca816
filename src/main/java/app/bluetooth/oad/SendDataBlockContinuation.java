/*
 * Holds the saved state of a suspended sendDataBlock call in BluetoothOad, so that on resumption
 * invokeSuspend stores the result, flags the resumption and calls sendDataBlock again with this
 * object.
 */
package app.bluetooth.oad;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad", f = "BluetoothOad.kt", l = {322, 326}, m = "sendDataBlock")
public final class SendDataBlockContinuation extends ContinuationImpl {
    public BluetoothOad lastBlockContinuation;
    public long blockNumber;
    // The value the call resumed with; it is written before sendDataBlock is re-entered.
    public Object result;
    public int resultState;
    public final BluetoothOad owner;

    public SendDataBlockContinuation(BluetoothOad bluetoothOad, Continuation<? super SendDataBlockContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = bluetoothOad;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.resultState |= Integer.MIN_VALUE;
        // Passes this object back so sendDataBlock can read the saved fields.
        return BluetoothOad.sendDataBlock(this.owner, 0L, this);
    }
}
