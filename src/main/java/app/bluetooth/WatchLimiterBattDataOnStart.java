/*
 * A suspendable two-argument callback that writes one fixed debug log entry, the
 * watchLimiterBattData start message, each time it runs, without reading its collector. It can be
 * started either through invoke or through create followed by invokeSuspend; both paths use a
 * fresh instance.
 */
package app.bluetooth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.DebugLog;
import logging.LogRoot;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.AudioProcessorImpl$watchLimiterBattData$3", f = "AudioProcessorImpl.kt", l = {}, m = "invokeSuspend")
public final class WatchLimiterBattDataOnStart extends SuspendLambda implements Function2 {
  @Override
  public final Object invoke(Object collector, Object continuation) {
    // Each call makes a new instance and runs it immediately with Unit, so invocations share no
    // state.
    var lambda = new WatchLimiterBattDataOnStart((Continuation) continuation);
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  public WatchLimiterBattDataOnStart(Continuation<? super WatchLimiterBattDataOnStart> continuation) {
    // The 2 is the arity: collector and continuation.
    super(2, (Continuation) continuation);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // The value argument is dropped; only the completion is bound into the new instance.
    return (Continuation) (new WatchLimiterBattDataOnStart((Continuation) completion));
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Unit is not a failure, so this check passes on the path through invoke.
    ResultKt.throwOnFailure(result);
    LogRoot root = DebugLog.root;
    DebugLog.log(WatchLimiterBattDataStartLog.INSTANCE);
    return Unit.INSTANCE;
  }
}
