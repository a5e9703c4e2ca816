/*
 * Three-argument suspend callback that logs the ImageNotifyCatchLogger text through DebugLog and
 * returns Unit, without suspending and without reading the two values it is given.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.DebugLog;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$12", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ConfigCharacteristicsOadErrorHandler extends SuspendLambda implements Function3 {
    public ConfigCharacteristicsOadErrorHandler(Continuation<? super ConfigCharacteristicsOadErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the continuation in the third position is kept; the first two arguments are dropped
        // whatever they hold, and each call runs on a fresh instance.
        return ((ConfigCharacteristicsOadErrorHandler) new ConfigCharacteristicsOadErrorHandler((Continuation<? super ConfigCharacteristicsOadErrorHandler>) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        DebugLog.log(ImageNotifyCatchLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
