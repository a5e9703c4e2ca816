/*
 * Three-argument suspend callback that logs the ImageNotifyErrorLogger text through DebugLog and
 * returns Unit; the two values it is given are never read.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.DebugLog;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$4", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ConfigImageNotifyErrorHandler extends SuspendLambda implements Function3 {
    public ConfigImageNotifyErrorHandler(Continuation<? super ConfigImageNotifyErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the continuation in the third position is kept, and every call runs on a new
        // instance.
        return ((ConfigImageNotifyErrorHandler) new ConfigImageNotifyErrorHandler((Continuation<? super ConfigImageNotifyErrorHandler>) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // ImageNotifyErrorLogger yields the same text as ImageNotifyCatchLogger, so entries from
        // this handler and from ConfigCharacteristicsOadErrorHandler read alike in the log.
        DebugLog.log(ImageNotifyErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
