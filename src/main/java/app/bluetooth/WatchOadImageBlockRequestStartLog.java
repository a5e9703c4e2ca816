/*
 * Supplies the fixed debug message for the start of watchOadImageBlockRequest, as a stateless
 * one-argument function shared through one instance.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import logging.LogEvent;

public final class WatchOadImageBlockRequestStartLog extends Lambda implements Function1 {
  public static final WatchOadImageBlockRequestStartLog INSTANCE;

  @Override
  public final Object invoke(Object event) {
    // Throws if event is null, and the cast fails if it is not a LogEvent; the event is not
    // otherwise read.
    Intrinsics.checkNotNullParameter((LogEvent) event, "it");
    return "AudioProcessorImpl - watchOadImageBlockRequest - onStart";
  }

  public WatchOadImageBlockRequestStartLog() {
    super(1);
  }

  static {
    WatchOadImageBlockRequestStartLog instance = new WatchOadImageBlockRequestStartLog();
    INSTANCE = instance;
  }
}
