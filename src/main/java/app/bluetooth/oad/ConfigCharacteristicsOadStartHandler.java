/*
 * Two-argument suspend callback that logs the image-block-request start message through DebugLog
 * and returns Unit without suspending. create and invoke together build a fresh instance for each
 * call and then run invokeSuspend on it.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.DebugLog;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$11", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ConfigCharacteristicsOadStartHandler extends SuspendLambda implements Function2 {

    public ConfigCharacteristicsOadStartHandler(Continuation<? super ConfigCharacteristicsOadStartHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming value is ignored; only the continuation is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new ConfigCharacteristicsOadStartHandler((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the new instance with Unit as the resume value, so nothing on
        // this instance is reused.
        return ((ConfigCharacteristicsOadStartHandler) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        DebugLog.log(ImageBlockRequestStartLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
