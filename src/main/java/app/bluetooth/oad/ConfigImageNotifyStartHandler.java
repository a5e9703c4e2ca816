/*
 * Two-argument suspend callback that logs the image-notify start message through DebugLog and
 * returns Unit without suspending. Each invoke builds a new instance through create and runs its
 * body with Unit as the resume value.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.DebugLog;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$3", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ConfigImageNotifyStartHandler extends SuspendLambda implements Function2 {
    public ConfigImageNotifyStartHandler(Continuation<? super ConfigImageNotifyStartHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Drops the value argument and keeps only the continuation, since the body reads nothing
        // else.
        return (Continuation<Unit>) (Continuation) new ConfigImageNotifyStartHandler((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigImageNotifyStartHandler) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The text comes from the shared ImageNotifyStartLogger instance.
        DebugLog.log(ImageNotifyStartLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
