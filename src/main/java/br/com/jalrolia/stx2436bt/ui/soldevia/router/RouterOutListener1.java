/*
 * Forwards a router choice to the fragment's RouterPresenter as output 1. When the presenter has a
 * view, it logs the choice and locks the controls through it. It then passes an
 * UpdateRouterOut1Continuation holding the presenter and the ordinal to d7.d_2.N.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.router;

import app.soldevia.router.RouterLog;
import app.soldevia.router.RouterPresenter;
import app.soldevia.router.UpdateRouterOut1Continuation;

import device.dsp.RouterOutput;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RouterOutListener1 implements RouterCustomView.OnRouterCustomViewClickListener {
    public final RouterFragment fragment;

    public RouterOutListener1(RouterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRouterSelected(RouterOutput selection) {
        int defaultValue = RouterFragment.DEFAULT_INDEX;
        RouterPresenter service = fragment.getPresenter();
        // The ordinal depends on the RouterOutput declaration order; ordinal 0 logs
        // updateRouterOut1 = 0. A null selection throws here.
        int id = selection.ordinal();
        RouterLog view = (RouterLog) service.view;
        if (view != null) {
            view.logMessage("RouterPresenter - updateRouterOut1 = " + id);
        }

        view = (RouterLog) service.view;
        if (view != null) {
            view.lockControls(true);
        }

        CoroutineScope scope = service.mainScope;
        // An unset mainScope throws UninitializedPropertyAccessException after the controls were
        // already locked.
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
        d7.d_2.N(scope, 0, new UpdateRouterOut1Continuation(service, id, null), 3);
    }
}
