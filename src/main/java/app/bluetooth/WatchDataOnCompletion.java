/*
 * A suspendable three-argument callback that writes one fixed debug log entry, the watchData
 * completion message, each time it runs. Its flow collector and cause arguments are never read.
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

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.AudioProcessorImpl$watchData$5", f = "AudioProcessorImpl.kt", l = {}, m = "invokeSuspend")
public final class WatchDataOnCompletion extends SuspendLambda implements Function3 {
  @Override
  public final Object invoke(Object collector, Object cause, Object continuation) {
    // Each call builds a new instance and runs it at once with Unit, so no state carries over
    // between invocations.
    var lambda = new WatchDataOnCompletion((Continuation) continuation);
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  public WatchDataOnCompletion(Continuation<? super WatchDataOnCompletion> continuation) {
    // The 3 is the arity: collector, cause and continuation.
    super(3, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Unit is never a failure, so this check passes on the path through invoke.
    ResultKt.throwOnFailure(result);
    LogRoot root = DebugLog.root;
    DebugLog.log(WatchDataOnCompletionLog.INSTANCE);
    return Unit.INSTANCE;
  }
}
