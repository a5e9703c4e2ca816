/*
 * Builds a debug message for a writeOad failure by appending the captured exception's string form
 * to a fixed prefix.
 */
package app.bluetooth;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import logging.LogEvent;
import text.StringBuilders;

public final class WriteOadExceptionLog extends Lambda implements Function1 {
  public final Exception exception;

  @Override
  public final Object invoke(Object event) {
    StringBuilder builder = StringBuilders.startWith((LogEvent) event, "it", "AudioProcessorImpl - writeOad - exception - ");
    // A null exception appends the text "null", so the message is still produced.
    return builder.append(this.exception).toString();
  }

  public WriteOadExceptionLog(Exception exception) {
    super(1);
    this.exception = exception;
  }
}
