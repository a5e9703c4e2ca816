package br.com.jalrolia.stx2436bt.ui.soldevia.phase;

import h9.Intrinsics;
import r2.ByteFlowSource;
import r2.PhaseOut3Update;
import r2.PhasePresenter;

/**
 * Sends the chosen phase for output 3 through a presenter coroutine.
 */
public final class PhaseOutput3Listener implements PhaseCustomView.PhaseSelectionListener {

    public final PhaseFragment phaseFragment;

    public PhaseOutput3Listener(PhaseFragment phaseFragment) {
        this.phaseFragment = phaseFragment;
    }

    @Override
    public final void onPhaseSelected(int phase) {
        int output3Clicked = PhaseFragment.DEFAULT_INDEX;
        PhaseFragment fragment = this.phaseFragment;
        PhasePresenter presenter = fragment.getPresenter();
        t2.BaseView baseView = presenter.view;
        if (baseView != null) {
            ByteFlowSource setLocked = (ByteFlowSource) baseView;
            setLocked.logMessage("PhasePresenter:updatePhaseOut3");
        }
        t2.BaseView baseView2 = presenter.view;
        if (baseView2 != null) {
            ((ByteFlowSource) baseView2).setLocked(true);
        }
        w9.d_2 scope = presenter.mainScope;
        // The scope must be set before a selection arrives. Otherwise this throws after the view
        // is already locked.
        if (scope != null) {
            d7.d_2.N(scope, 0, new PhaseOut3Update(presenter, phase, null), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
    }
}
