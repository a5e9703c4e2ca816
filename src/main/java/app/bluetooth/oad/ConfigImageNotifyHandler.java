/*
 * Handles each image-notify value: it logs receipt, then reads the first byte to decide whether
 * the header was accepted, and writes ClientHeaderOK or ClientHeaderFailed into the owning
 * BluetoothOad's state, which WaitClientHeaderOkPredicate later compares against ClientHeaderOK.
 * create copies the owner and the received array into a new instance, and invokeSuspend reads them
 * back, so each notification is processed on its own object.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.DebugLog;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$2", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ConfigImageNotifyHandler extends SuspendLambda implements Function2 {
    // Holds the array received for this call; it is set only by create.
    public Object headerData;
    public final BluetoothOad scope;

    public ConfigImageNotifyHandler(BluetoothOad bluetoothOad, Continuation<? super ConfigImageNotifyHandler> continuation) {
        super(2, (Continuation) continuation);
        this.scope = bluetoothOad;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ConfigImageNotifyHandler configImageNotifyHandler = new ConfigImageNotifyHandler(this.scope, (Continuation) continuation);
        configImageNotifyHandler.headerData = obj;
        return (Continuation<Unit>) (Continuation) configImageNotifyHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((byte[]) obj, (Continuation<? super Unit>) ((Continuation) obj2));
    }

    public final Object invoke(byte[] bArr, Continuation<? super Unit> continuation) {
        return ((ConfigImageNotifyHandler) (Object) create(bArr, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        byte[] value = (byte[]) this.headerData;
        DebugLog.log(ImageNotifyLogger.INSTANCE);

        // Example: a value starting with 0x00 gives ClientHeaderOK, and one starting with 0x05
        // gives ClientHeaderFailed. An empty array throws ArrayIndexOutOfBoundsException here,
        // before any state is written.
        if (value[0] == 0) {
            DebugLog.log(ClientHeaderOkLogger.INSTANCE);
            this.scope.state.setValue(OadState.ClientHeaderOK);
        } else {
            DebugLog.log(ClientHeaderFailedLogger.INSTANCE);
            this.scope.state.setValue(OadState.ClientHeaderFailed);
        }
        return Unit.INSTANCE;
    }
}
