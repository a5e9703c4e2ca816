/*
 * Responds to a phase choice for output 0. It logs through the presenter's view and locks the
 * view's controls. It then launches a PhaseOut0Update coroutine on the presenter's main scope,
 * passing the presenter and the chosen index.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.phase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import phase.PhaseView;
import phase.PhaseOut0Update;
import phase.PhasePresenter;

public final class PhaseOutput0Listener implements PhaseCustomView.PhaseSelectionListener {

    public final PhaseFragment phaseFragment;

    public PhaseOutput0Listener(PhaseFragment phaseFragment) {
        this.phaseFragment = phaseFragment;
    }

    @Override
    public final void onPhaseSelected(int phase) {
        int output0Clicked = PhaseFragment.DEFAULT_INDEX;
        PhaseFragment fragment = this.phaseFragment;
        PhasePresenter presenter = fragment.getPresenter();
        app.base.BaseView baseView = presenter.view;
        // Both view calls are skipped when the presenter has no view, and the launch still
        // happens.
        if (baseView != null) {
            PhaseView setLocked = (PhaseView) baseView;
            setLocked.logMessage("PhasePresenter:updatePhaseOut0");
        }
        app.base.BaseView baseView2 = presenter.view;
        // The lock is applied before the launch, so it is already in place when the update
        // coroutine starts.
        if (baseView2 != null) {
            ((PhaseView) baseView2).lockControls(true);
        }
        CoroutineScope scope = presenter.mainScope;
        if (scope != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhaseOut0Update(presenter, phase));
        } else {
            // With no main scope this throws UninitializedPropertyAccessException, and the lock
            // above has already been applied.
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
    }
}
