/*
 * Supplies the fixed debug message naming writeOad, as a stateless one-argument function shared
 * through one instance.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import logging.LogEvent;

public final class WriteOadLog extends Lambda implements Function1 {
  public static final WriteOadLog INSTANCE;

  @Override
  public final Object invoke(Object event) {
    // Rejects a null event; the event only has to be a LogEvent and is otherwise ignored.
    Intrinsics.checkNotNullParameter((LogEvent) event, "it");
    return "AudioProcessorImpl - writeOad";
  }

  public WriteOadLog() {
    super(1);
  }

  static {
    WriteOadLog instance = new WriteOadLog();
    INSTANCE = instance;
  }
}
