/*
 * Back-press handler body, run with an OnBackPressedCallback receiver, that works entirely through
 * the fragment's presenter. It logs the current sweep status, then branches on the presenter's
 * sweepConfig. Missing settings or any status other than 1 only show the disabled error. Status 1
 * disables gestures, cancels the watch job, launches the disable coroutine on mainScope and marks
 * the status off. The handler always returns Unit.
 */
package app.sweep;

import br.com.jalrolia.stx2436bt.ui.tools.sweep.SweepFragment;

import device.dsp.SweepSettings;

import kotlinx.coroutines.Job;

// On back press, stops the sweep if it is running.
public final class SweepBackCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final SweepFragment fragment;

   public SweepBackCallback(SweepFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object callback) {
      // The argument is cast to OnBackPressedCallback, so any other type throws
      // ClassCastException.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) callback, "$this$addCallback");
      SweepPresenter presenter = this.fragment.getPresenter();
      SweepView view = (SweepView)presenter.view;
      if (view != null) {
         StringBuilder builder = new StringBuilder("SweepPresenter - disableSweep  = ");
         SweepSettings sweepConfig = presenter.sweepConfig;
         // When no settings are loaded, the message ends in "null".
         view.showMessage(builder.append(sweepConfig != null ? Byte.valueOf(sweepConfig.status) : null).toString());
      }

      SweepSettings sweepConfig = presenter.sweepConfig;
      SweepView currentView;
      if (sweepConfig == null) {
         currentView = (SweepView)presenter.view;
         if (currentView != null) {
            currentView.showSweepDisabledError();
         }
      } else if (sweepConfig.status == 1) {
         presenter.disableGesture(true);
         Job jobWatchSweep = presenter.jobWatchSweep;
         // jobWatchSweep and mainScope must already be set on the presenter. If either is unset,
         // an UninitializedPropertyAccessException is thrown and nothing after it runs.
         if (jobWatchSweep == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jobWatchSweep");
            throw null;
         }

         // The watcher is cancelled before the disable coroutine is launched.
         jobWatchSweep.cancel(null);
         kotlinx.coroutines.CoroutineScope mainScope = presenter.mainScope;
         if (mainScope == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
         }

         // launch returns at once, so updateStatus(false) below runs without waiting for
         // DisableSweepCoroutine to finish.
         kotlinx.coroutines.BuildersKt.launch(mainScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DisableSweepCoroutine(presenter).invoke(continuation));
         presenter.updateStatus(false);
      } else {
         currentView = (SweepView)presenter.view;
         if (currentView != null) {
            currentView.showSweepDisabledError();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
