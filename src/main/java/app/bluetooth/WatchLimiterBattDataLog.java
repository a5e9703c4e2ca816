/*
 * Supplies the fixed debug message naming watchLimiterBattData, as a stateless one-argument
 * function shared through one instance.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import logging.LogEvent;

public final class WatchLimiterBattDataLog extends Lambda implements Function1 {
  public static final WatchLimiterBattDataLog INSTANCE;

  @Override
  public final Object invoke(Object event) {
    // Rejects a null event; the event only has to be a LogEvent and its contents are ignored.
    Intrinsics.checkNotNullParameter((LogEvent) event, "it");
    return "AudioProcessorImpl - watchLimiterBattData";
  }

  public WatchLimiterBattDataLog() {
    super(1);
  }

  static {
    WatchLimiterBattDataLog instance = new WatchLimiterBattDataLog();
    INSTANCE = instance;
  }
}
