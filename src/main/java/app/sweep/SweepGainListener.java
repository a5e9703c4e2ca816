/*
 * Listener for the sweep gain editor that steps the gain by one through the presenter, keeping it
 * within -600..0. The + press arrives as onDecreaseClick and the - press as onIncreaseClick.
 * Stepping needs a non-null sweepConfig, or checkNotNull throws.
 */
package app.sweep;

import br.com.jalrolia.stx2436bt.ui.tools.sweep.SweepFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;

import device.dsp.SweepSettings;
import kotlin.jvm.internal.Intrinsics;

public final class SweepGainListener implements ButtonEditionCustomView.OnButtonEditionCustomViewClickListener {
   public final SweepFragment fragment;

   public SweepGainListener(SweepFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDecreaseClick() {
      int defaultValue = SweepFragment.defaultValue;
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         view.showMessage("SweepPresenter - updatePlusGain");
      }

      SweepSettings sweepConfig = presenter.sweepConfig;
      Intrinsics.checkNotNull(sweepConfig);
      // For example, -1 becomes 0 and is sent, while 0 becomes 1 and is dropped, so the gain never
      // rises above zero.
      short gain = (short)(sweepConfig.gain + 1);
      if (gain <= 0) {
         presenter.updateGain(gain);
      }

   }

   @Override
   public void onIncreaseClick() {
      int defaultValue = SweepFragment.defaultValue;
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         view.showMessage("SweepPresenter - updateMinusGain");
      }

      SweepSettings sweepConfig = presenter.sweepConfig;
      Intrinsics.checkNotNull(sweepConfig);
      // For example, -599 becomes -600 and is sent, while -600 becomes -601 and is dropped.
      short gain = (short)(sweepConfig.gain - 1);
      if (gain >= -600) {
         presenter.updateGain(gain);
      }

   }

   @Override
   public void onTextChanged(String value) {
      // Typed text is not applied to the gain; only the null check runs.
      Intrinsics.checkNotNullParameter(value, "value");
   }
}
