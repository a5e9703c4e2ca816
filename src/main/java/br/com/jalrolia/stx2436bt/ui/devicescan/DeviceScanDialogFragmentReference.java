/*
 * Kotlin function reference of arity zero whose invoke builds a new DeviceScanDialogFragment on
 * every call, so it acts as a factory for the dialog.
 */
package br.com.jalrolia.stx2436bt.ui.devicescan;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeviceScanDialogFragmentReference extends FunctionReferenceImpl implements Function0 {
   public static final int flags = 0;

   protected DeviceScanDialogFragmentReference() {
      // Arity 0, with no owner class, name or signature recorded.
      super(0, (Class) null, (String) null, (String) null, 0);
   }

   @Override
   public DeviceScanDialogFragment invoke() {
      return new DeviceScanDialogFragment();
   }
}
