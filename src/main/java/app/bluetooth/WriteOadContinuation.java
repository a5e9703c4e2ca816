/*
 * Holds the suspended state of writeOad for one processor: the value it resumes with and a state
 * label. When resumed, it re-enters writeOad, passing itself as the continuation.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.AudioProcessorImpl", f = "AudioProcessorImpl.kt", l = {291}, m = "writeOad")
public final class WriteOadContinuation extends ContinuationImpl {
  // The processor whose writeOad is re-entered when this continuation resumes.
  public final AudioProcessorImpl processor;
  public Object result;
  public int label;

  public WriteOadContinuation(final AudioProcessorImpl processor, Continuation<? super WriteOadContinuation> continuation) {
    super((Continuation) continuation);
    this.processor = processor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored here so writeOad can read the awaited call's outcome from this object after it is
    // re-entered.
    this.result = result;
    // The sign bit marks this continuation as resumed for writeOad.
    label |= 0x80000000;
    return processor.writeOad(null, null, this);
  }
}
