/*
 * Listener for the sweep end-frequency editor that steps or sets the end through the presenter.
 * The + press arrives as onDecreaseClick and adds 1, while the - press arrives as onIncreaseClick
 * and subtracts 1. Button steps stay within 10..22000 and need sweepConfig to be non-null, or
 * checkNotNull throws.
 */
package app.sweep;

import br.com.jalrolia.stx2436bt.ui.tools.sweep.SweepFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import device.dsp.SweepSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SweepEndListener implements ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
   public final SweepFragment fragment;

   public SweepEndListener(SweepFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDecreaseClick() {
      int defaultValue = SweepFragment.defaultValue;
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         view.showMessage("SweepPresenter - updatePlusEnd");
      }

      SweepSettings sweepConfig = presenter.sweepConfig;
      Intrinsics.checkNotNull(sweepConfig);
      // A short holds 22001 without overflow, so 21999 becomes 22000 and is sent, while 22000
      // becomes 22001 and is dropped.
      short end = (short)(sweepConfig.endFrequency + 1);
      if (end <= 22000) {
         presenter.updateEnd(end);
      }

   }

   @Override
   public void onIncreaseClick() {
      int defaultValue = SweepFragment.defaultValue;
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         view.showMessage("SweepPresenter - updateMinusEnd");
      }

      SweepSettings sweepConfig = presenter.sweepConfig;
      Intrinsics.checkNotNull(sweepConfig);
      // For example, 11 becomes 10 and is sent, while 10 becomes 9 and is ignored.
      short end = (short)(sweepConfig.endFrequency - 1);
      if (end >= 10) {
         presenter.updateEnd(end);
      }

   }

   @Override
   public void onTextChanged(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      int defaultValue = SweepFragment.defaultValue;
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         view.showMessage("SweepPresenter - updateEndFromEditText");
      }

      // toIntOrNull gives null for "", "abc" or values beyond int, and then nothing happens. "500"
      // calls updateEnd(500). Typed values skip the 10..22000 check, and only updateEnd can limit
      // them.
      Number number = StringsKt.toIntOrNull(value);
      if (number != null) {
         presenter.updateEnd(number.intValue());
      }

   }
}
