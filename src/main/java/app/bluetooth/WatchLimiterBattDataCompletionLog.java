/*
 * Supplies the fixed debug message for the completion of watchLimiterBattData, as a stateless
 * one-argument function shared through one instance.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import logging.LogEvent;

public final class WatchLimiterBattDataCompletionLog extends Lambda implements Function1 {
  public static final WatchLimiterBattDataCompletionLog INSTANCE;

  @Override
  public final Object invoke(Object event) {
    // Throws if event is null, and the cast fails if it is not a LogEvent; nothing else about it
    // is used.
    Intrinsics.checkNotNullParameter((LogEvent) event, "it");
    return "AudioProcessorImpl - watchLimiterBattData - onCompletion";
  }

  public WatchLimiterBattDataCompletionLog() {
    super(1);
  }

  static {
    WatchLimiterBattDataCompletionLog instance = new WatchLimiterBattDataCompletionLog();
    INSTANCE = instance;
  }
}
