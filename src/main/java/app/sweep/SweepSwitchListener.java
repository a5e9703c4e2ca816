/*
 * Forwards every change of the sweep switch straight to the presenter's updateStatus, with the new
 * checked state as the requested status.
 */
package app.sweep;

import br.com.jalrolia.stx2436bt.ui.tools.sweep.SweepFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;

public final class SweepSwitchListener implements BetterSwitch.OnBetterSwitchCheckedChangeListener {
   public final SweepFragment fragment;

   public SweepSwitchListener(SweepFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onBetterSwitchCheckedChanged(boolean checked) {
      int defaultValue = SweepFragment.defaultValue;
      this.fragment.getPresenter().updateStatus(checked);
   }
}
