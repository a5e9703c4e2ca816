/*
 * Supplies the fixed debug message naming watchOadImageBlockRequest, as a stateless one-argument
 * function shared through one instance.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import logging.LogEvent;

public final class WatchOadImageBlockRequestLog extends Lambda implements Function1 {
  public static final WatchOadImageBlockRequestLog INSTANCE;

  @Override
  public final Object invoke(Object event) {
    // Rejects a null event; the event only has to be a LogEvent and its contents are ignored.
    Intrinsics.checkNotNullParameter((LogEvent) event, "it");
    return "AudioProcessorImpl - watchOadImageBlockRequest";
  }

  public WatchOadImageBlockRequestLog() {
    super(1);
  }

  static {
    WatchOadImageBlockRequestLog instance = new WatchOadImageBlockRequestLog();
    INSTANCE = instance;
  }
}
