/*
 * Three-argument suspend callback that, whenever it is invoked, records the image-block-request
 * completion message through DebugLog and returns Unit. It reads nothing from its first two
 * arguments and never suspends.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.DebugLog;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$13", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ConfigCharacteristicsOadCompletionHandler extends SuspendLambda implements Function3 {
    public ConfigCharacteristicsOadCompletionHandler(Continuation<? super ConfigCharacteristicsOadCompletionHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the third argument, the continuation, is used; a new instance is built for each
        // call, so repeated invocations share no state.
        return ((ConfigCharacteristicsOadCompletionHandler) new ConfigCharacteristicsOadCompletionHandler((Continuation<? super ConfigCharacteristicsOadCompletionHandler>) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The message text comes from the shared ImageBlockRequestCompletionLogger instance.
        DebugLog.log(ImageBlockRequestCompletionLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
