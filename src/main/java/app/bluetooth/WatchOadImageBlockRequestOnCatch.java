/*
 * A suspendable three-argument callback that writes one fixed debug log entry, the
 * watchOadImageBlockRequest catch message, each time it runs. The collector and the cause it
 * receives are not read, so the caught error itself is not logged here.
 */
package app.bluetooth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.DebugLog;
import logging.LogRoot;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.AudioProcessorImpl$watchOadImageBlockRequest$4", f = "AudioProcessorImpl.kt", l = {}, m = "invokeSuspend")
public final class WatchOadImageBlockRequestOnCatch extends SuspendLambda implements Function3 {
  @Override
  public final Object invoke(Object collector, Object cause, Object continuation) {
    // Each call makes a new instance and runs it immediately with Unit, so invocations share no
    // state.
    var lambda = new WatchOadImageBlockRequestOnCatch((Continuation) continuation);
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  public WatchOadImageBlockRequestOnCatch(Continuation<? super WatchOadImageBlockRequestOnCatch> continuation) {
    // The 3 is the arity: collector, cause and continuation.
    super(3, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Unit is not a failure, so this check passes on the path through invoke.
    ResultKt.throwOnFailure(result);
    LogRoot root = DebugLog.root;
    DebugLog.log(WatchOadImageBlockRequestCatchLog.INSTANCE);
    return Unit.INSTANCE;
  }
}
