/*
 * Listener for the sweep start-frequency editor that steps or sets the start through the
 * presenter. The + press arrives as onDecreaseClick and adds 1, while the - press arrives as
 * onIncreaseClick and subtracts 1. Button steps stay within 10..22000 and need sweepConfig to be
 * non-null, or checkNotNull throws.
 */
package app.sweep;

import br.com.jalrolia.stx2436bt.ui.tools.sweep.SweepFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import device.dsp.SweepSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SweepStartListener implements ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
   public final SweepFragment fragment;

   public SweepStartListener(SweepFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDecreaseClick() {
      int defaultValue = SweepFragment.defaultValue;
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         view.showMessage("SweepPresenter - updatePlusStart");
      }

      SweepSettings sweepConfig = presenter.sweepConfig;
      Intrinsics.checkNotNull(sweepConfig);
      // For example, 21999 becomes 22000 and is sent, while 22000 becomes 22001 and is dropped. A
      // short holds both values exactly.
      short start = (short)(sweepConfig.startFrequency + 1);
      if (start <= 22000) {
         presenter.updateStart(start);
      }

   }

   @Override
   public void onIncreaseClick() {
      int defaultValue = SweepFragment.defaultValue;
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         view.showMessage("SweepPresenter - updateMinusStart");
      }

      SweepSettings sweepConfig = presenter.sweepConfig;
      Intrinsics.checkNotNull(sweepConfig);
      // For example, 11 becomes 10 and is sent, while 10 becomes 9 and is ignored.
      short start = (short)(sweepConfig.startFrequency - 1);
      if (start >= 10) {
         presenter.updateStart(start);
      }

   }

   @Override
   public void onTextChanged(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      int defaultValue = SweepFragment.defaultValue;
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         view.showMessage("SweepPresenter - updateStartFromEditText");
      }

      // Input that is empty, non-numeric or too large for an int gives null and is ignored. "250"
      // calls updateStart(250). Typed values skip the 10..22000 check, and only updateStart can
      // limit them.
      Number number = StringsKt.toIntOrNull(value);
      if (number != null) {
         presenter.updateStart(number.intValue());
      }

   }
}
