/*
 * A suspendable three-argument callback that writes one fixed debug log entry, the
 * watchLimiterBattData completion message, each time it runs. It ignores both the collector and
 * the cause, so it logs the same message whether or not the flow ended with an error.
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

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.AudioProcessorImpl$watchLimiterBattData$5", f = "AudioProcessorImpl.kt", l = {}, m = "invokeSuspend")
public final class WatchLimiterBattDataOnCompletion extends SuspendLambda implements Function3 {
  @Override
  public final Object invoke(Object collector, Object cause, Object continuation) {
    // Each call makes a new instance and runs it immediately with Unit, so invocations share no
    // state.
    var lambda = new WatchLimiterBattDataOnCompletion((Continuation) continuation);
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  public WatchLimiterBattDataOnCompletion(Continuation<? super WatchLimiterBattDataOnCompletion> continuation) {
    // The 3 is the arity: collector, cause and continuation.
    super(3, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Unit is not a failure, so this check passes on the path through invoke.
    ResultKt.throwOnFailure(result);
    LogRoot root = DebugLog.root;
    DebugLog.log(WatchLimiterBattDataCompletionLog.INSTANCE);
    return Unit.INSTANCE;
  }
}
