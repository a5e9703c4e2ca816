package app.copychannel;

import b9.i_2;

import g9.p_2;

import w8.j_2;

@b9.e(c = "com.example.dspapp.ui.tools.copyChannel.CopyChannelPresenter$watchCopyChannel$2", f = "CopyChannelPresenter.kt", l = {}, m = "invokeSuspend")
public final class WatchCopyChannelJob extends i_2 implements p_2 {
    public final CopyChannelPresenter presenter;

    public WatchCopyChannelJob(CopyChannelPresenter copyChannelPresenter,
                                       z8.d_2<? super WatchCopyChannelJob> completion) {
        super(2, (z8.d_2) completion);
        this.presenter = copyChannelPresenter;
    }

    @Override
    public final Object p(Object obj) {
        d7.d_2.f0(obj);
        CopyChannelPresenter copyChannelPresenter = this.presenter;
        CopyChannelView copyChannelView = (CopyChannelView) copyChannelPresenter.view;
        if (copyChannelView != null) {
            copyChannelView.showMessage("CopyChannelPresenter - watchCopyChannel aaaaa");
        }
        CopyChannelView view = (CopyChannelView) copyChannelPresenter.view;
        if (view != null) {
            view.setLoading(true);
        }
        CopyChannelView view2 = (CopyChannelView) copyChannelPresenter.view;
        if (view2 != null) {
            view2.onCopyFinished();
        }
        return j_2.a;
    }

    @Override
    public final z8.d_2<j_2> n(Object obj, z8.d_2<?> completion) {
        // Each invocation gets a fresh job that shares the same presenter.
        return (z8.d_2<j_2>) (z8.d_2) new WatchCopyChannelJob(this.presenter, (z8.d_2) completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Creates the new job and runs its body immediately with the unit value.
        return ((WatchCopyChannelJob) (Object) n(obj, (z8.d_2) obj2)).p(j_2.a);
    }
}
