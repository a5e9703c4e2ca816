/*
 * Supplies the fixed debug message for the catch step of watchOadImageBlockRequest, as a stateless
 * one-argument function shared through one instance.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import logging.LogEvent;

public final class WatchOadImageBlockRequestCatchLog extends Lambda implements Function1 {
  public static final WatchOadImageBlockRequestCatchLog INSTANCE;

  @Override
  public final Object invoke(Object event) {
    // Rejects a null event; the event only has to be a LogEvent and its contents are ignored.
    Intrinsics.checkNotNullParameter((LogEvent) event, "it");
    return "AudioProcessorImpl - watchOadImageBlockRequest - catch";
  }

  public WatchOadImageBlockRequestCatchLog() {
    super(1);
  }

  static {
    WatchOadImageBlockRequestCatchLog instance = new WatchOadImageBlockRequestCatchLog();
    INSTANCE = instance;
  }
}
