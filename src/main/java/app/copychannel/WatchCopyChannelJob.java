/*
 * Suspend lambda that onEach runs for each filtered emission: it logs, re-enables the controls and
 * shows copy success on the presenter's view. The emitted value is not read. invoke builds a fresh
 * instance through create and runs it with Unit.
 */
package app.copychannel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.dspapp.ui.tools.copyChannel.CopyChannelPresenter$watchCopyChannel$2", f = "CopyChannelPresenter.kt", l = {}, m = "invokeSuspend")
public final class WatchCopyChannelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CopyChannelPresenter presenter;

    public WatchCopyChannelJob(CopyChannelPresenter copyChannelPresenter,
                                       kotlin.coroutines.Continuation<? super WatchCopyChannelJob> completion) {
        // Arity 2 matches Function2: the emitted value and the continuation.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.presenter = copyChannelPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        CopyChannelPresenter copyChannelPresenter = this.presenter;
        // The view is re-read and null-checked before each of the three steps, so a null view
        // skips that step without error.
        CopyChannelView copyChannelView = (CopyChannelView) copyChannelPresenter.view;
        if (copyChannelView != null) {
            copyChannelView.showMessage("CopyChannelPresenter - watchCopyChannel aaaaa");
        }
        CopyChannelView view = (CopyChannelView) copyChannelPresenter.view;
        if (view != null) {
            view.setControlsEnabled(true);
        }
        CopyChannelView view2 = (CopyChannelView) copyChannelPresenter.view;
        if (view2 != null) {
            view2.showCopySuccess();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // create ignores obj, so the only state a new instance carries over is the presenter.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new WatchCopyChannelJob(this.presenter, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WatchCopyChannelJob) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
