/*
 * Presents the copy-channel screen: attaching starts watching repository.getOadData() through
 * FilteredChannelFlow, and each emission that passes ends a copy on the view via
 * WatchCopyChannelJob. copy launches its update in the same scope, so it only runs between attach
 * and detach.
 */
package app.copychannel;

import app.base.BasePresenter;
import app.bluetooth.OadFlagState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.flow.FlowKt;

public final class CopyChannelPresenter extends BasePresenter {
    /**
     * Replaced with a new scope on each attach and cancelled on detach; null until the first
     * attach.
     */
    public kotlinx.coroutines.CoroutineScope mainScope;
    public final OadFlagState repository;

    public CopyChannelPresenter(OadFlagState oadFlagState) {
        this.repository = oadFlagState;
    }


    @Override
    public void onViewAttached() {
        mainScope = CoroutineScopeKt.MainScope();
        CopyChannelView copyChannelView = (CopyChannelView) view;
        if (copyChannelView != null) {
            copyChannelView.showMessage("CopyChannelPresenter - watchCopyChannel");
        }

        kotlinx.coroutines.flow.Flow<byte[]> flow = repository.getOadData();


        FilteredChannelFlow filteredFlow = new FilteredChannelFlow(flow);

        WatchCopyChannelJob watchJob = new WatchCopyChannelJob(this, null);

        // onEach runs the job for each filtered emission; launchIn collects in mainScope, so
        // cancelling that scope stops the watch.
        kotlinx.coroutines.flow.Flow watchCopyChannel = FlowKt.onEach(filteredFlow, watchJob);
        FlowKt.launchIn(watchCopyChannel, mainScope);

    }

    @Override
    public void onViewDetached() {
        kotlinx.coroutines.CoroutineScope scope = mainScope;
        if (scope == null) {
            // A detach with no earlier attach throws UninitializedPropertyAccessException instead
            // of cancelling.
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Copies the settings of output channel from onto output channel to (both counted from 1). The
     * device's answer reaches the watch started on attach, which ends the copy on the view.
     */
    public final void copy(int from, int to) {
        // EmptyCoroutineContext adds nothing, so the update runs on mainScope's dispatcher; once
        // the scope is cancelled, a new launch is cancelled at once.
        kotlinx.coroutines.BuildersKt.launch(mainScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new UpdateChannelCoroutine(this, from, to).invoke(continuation));
    }
}
