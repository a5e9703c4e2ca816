package app.sweep;

import br.com.jalrolia.stx2436bt.ui.tools.sweep.SweepFragment;

import device.dsp.SweepSettings;

import r9.f1;

// On back press, stops the sweep if it is running.
public final class SweepBackCallback extends h9.j_2 implements g9.l_2 {
   public final SweepFragment fragment;

   public SweepBackCallback(SweepFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object j(Object callback) {
      // Handles back presses: a running sweep (status 1) is stopped, otherwise an error is shown.
      h9.i_2.e((androidx.activity.j_2) callback, "$this$addCallback");
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         StringBuilder builder = new StringBuilder("SweepPresenter - disableSweep  = ");
         SweepSettings sweepConfig = presenter.sweepConfig;
         view.showMessage(builder.append(sweepConfig != null ? Byte.valueOf(sweepConfig.status) : null).toString());
      }

      SweepSettings sweepConfig = presenter.sweepConfig;
      SweepView currentView;
      // With no settings loaded there is nothing to stop, so the disabled error is shown.
      if (sweepConfig == null) {
         currentView = (SweepView)presenter.view;
         if (currentView != null) {
            currentView.showSweepDisabledError();
         }
      } else if (sweepConfig.status == 1) {
         // Gestures are turned off before the sweep-watching job is stopped.
         presenter.setGestureEnabled(false);
         f1 jobWatchSweep = presenter.jobWatchSweep;
         if (jobWatchSweep == null) {
            // Both fields are required here; if either is unset, this call throws.
            h9.i_2.h("jobWatchSweep");
            throw null;
         }

         // Stops the watch job before the disable coroutine starts.
         jobWatchSweep.d(null);
         w9.d_2 mainScope = presenter.mainScope;
         if (mainScope == null) {
            h9.i_2.h("mainScope");
            throw null;
         }

         d7.d_2.N(mainScope, null, new DisableSweepCoroutine(presenter, null), 3);
         // The status is switched off right away rather than after the coroutine.
         presenter.updateStatus(false);
      } else {
         currentView = (SweepView)presenter.view;
         if (currentView != null) {
            currentView.showSweepDisabledError();
         }
      }

      return w8.j_2.a;
   }
}
