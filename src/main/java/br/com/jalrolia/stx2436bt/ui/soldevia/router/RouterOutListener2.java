/*
 * Forwards a router choice to the fragment's RouterPresenter as output 2. It logs the choice and
 * locks the controls through the presenter's view, skipping both when no view is attached. An
 * UpdateRouterOut2Continuation carrying the presenter and the ordinal then goes to d7.d_2.N with
 * mainScope.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.router;

import app.soldevia.router.RouterLog;
import app.soldevia.router.RouterPresenter;
import app.soldevia.router.UpdateRouterOut2Continuation;

import device.dsp.RouterOutput;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RouterOutListener2 implements RouterCustomView.OnRouterCustomViewClickListener {
    public final RouterFragment fragment;

    public RouterOutListener2(RouterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRouterSelected(RouterOutput selection) {
        int defaultValue = RouterFragment.DEFAULT_INDEX;
        RouterPresenter service = fragment.getPresenter();
        // Sent as the enum ordinal, so ordinal 1 logs updateRouterOut2 = 1 and reordering
        // RouterOutput changes the value.
        int id = selection.ordinal();
        RouterLog view = (RouterLog) service.view;
        if (view != null) {
            view.logMessage("RouterPresenter - updateRouterOut2 = " + id);
        }

        view = (RouterLog) service.view;
        if (view != null) {
            view.lockControls(true);
        }

        CoroutineScope scope = service.mainScope;
        // Throws UninitializedPropertyAccessException when mainScope was never assigned.
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
        d7.d_2.N(scope, 0, new UpdateRouterOut2Continuation(service, id, null), 3);
    }
}
