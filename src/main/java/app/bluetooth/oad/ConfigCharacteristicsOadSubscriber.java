/*
 * Suspend callback for byte arrays on the image-block-request characteristic path: each value
 * received produces one DebugLog entry with the characteristic message and returns Unit. The bytes
 * themselves are never inspected, and a fresh instance handles every call.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.DebugLog;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$10", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ConfigCharacteristicsOadSubscriber extends SuspendLambda implements Function2 {
    public ConfigCharacteristicsOadSubscriber(Continuation<? super ConfigCharacteristicsOadSubscriber> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfigCharacteristicsOadSubscriber((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The untyped entry casts its first argument to byte[], so a value of any other type
        // throws ClassCastException before anything is logged.
        return invoke((byte[]) obj, (Continuation<? super Unit>) ((Continuation) obj2));
    }

    public final Object invoke(byte[] bArr, Continuation<? super Unit> continuation) {
        // The array is handed to create, which drops it; only the continuation reaches the new
        // instance.
        return ((ConfigCharacteristicsOadSubscriber) (Object) create(bArr, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        DebugLog.log(ImageBlockRequestCharacteristicLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
