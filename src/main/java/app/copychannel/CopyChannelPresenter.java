package app.copychannel;

import app.base.BasePresenter;
import app.bluetooth.OadFlagState;

import h9.i_2;

import r9.z;

import u9.c0_2;

public final class CopyChannelPresenter extends BasePresenter {
    public w9.d_2 mainScope;
    public final OadFlagState repository;

    public CopyChannelPresenter(OadFlagState oadFlagState) {
        this.repository = oadFlagState;
    }


    @Override
    public void onStart() {
        // A new scope is created on every start; onStop cancels it, so the watch ends with the
        // screen.
        mainScope = z.b();
        CopyChannelView copyChannelView = (CopyChannelView) view;
        if (copyChannelView != null) {
            copyChannelView.showMessage("CopyChannelPresenter - watchCopyChannel");
        }

        u9.e flow = repository.observeChannels();


        FilteredChannelFlow filteredFlow = new FilteredChannelFlow(flow);

        WatchCopyChannelJob watchJob = new WatchCopyChannelJob(this, null);

        c0_2 watchCopyChannel = new c0_2(watchJob, filteredFlow);
        d7.d_2.O(watchCopyChannel, mainScope);

    }

    @Override
    public void onStop() {
        w9.d_2 scope = mainScope;
        // Calling onStop without an earlier onStart leaves mainScope null and ends in an exception
        // here.
        if (scope == null) {
            i_2.h("mainScope");
            throw null;
        }
        z.c(scope, null);
    }
}
