/*
 * Supplies the log text for DeviceScanDialogFragment.onCreate as a one-argument Kotlin function
 * object, shared through INSTANCE.
 */
package br.com.jalrolia.stx2436bt.ui.devicescan;

import logging.LogEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceScanDialogFragmentOnCreateLogger extends Lambda implements Function1 {
   public static final DeviceScanDialogFragmentOnCreateLogger INSTANCE = new DeviceScanDialogFragmentOnCreateLogger();

   public DeviceScanDialogFragmentOnCreateLogger() {
      super(1);
   }

   @Override
   public final Object invoke(Object event) {
      // The argument must be a non-null LogEvent: null throws through Intrinsics and any other
      // type throws ClassCastException. Otherwise it is unused, and the result is always onCreate.
      Intrinsics.checkNotNullParameter((LogEvent) event, "it");
      return "onCreate";
   }
}
