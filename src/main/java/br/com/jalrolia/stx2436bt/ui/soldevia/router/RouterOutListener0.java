/*
 * Forwards a router choice to the fragment's RouterPresenter as output 0. It logs the choice and
 * locks controls through the presenter's view when one is attached. It then passes an
 * UpdateRouterOut0Continuation, carrying the presenter and the ordinal, to d7.d_2.N.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.router;

import app.soldevia.router.RouterLog;
import app.soldevia.router.RouterPresenter;
import app.soldevia.router.UpdateRouterOut0Continuation;

import device.dsp.RouterOutput;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RouterOutListener0 implements RouterCustomView.OnRouterCustomViewClickListener {
    public final RouterFragment fragment;

    public RouterOutListener0(RouterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRouterSelected(RouterOutput selection) {
        int defaultValue = RouterFragment.DEFAULT_INDEX;
        RouterPresenter service = fragment.getPresenter();
        // The enum ordinal is the value sent, so ordinal 2 logs updateRouterOut0 = 2 and
        // reordering RouterOutput changes it.
        int id = selection.ordinal();
        RouterLog view = (RouterLog) service.view;
        if (view != null) {
            view.logMessage("RouterPresenter - updateRouterOut0 = " + id);
        }

        view = (RouterLog) service.view;
        if (view != null) {
            view.lockControls(true);
        }

        CoroutineScope scope = service.mainScope;
        // mainScope must be set before any selection, or this throws
        // UninitializedPropertyAccessException.
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
        d7.d_2.N(scope, 0, new UpdateRouterOut0Continuation(service, id, null), 3);
    }
}
