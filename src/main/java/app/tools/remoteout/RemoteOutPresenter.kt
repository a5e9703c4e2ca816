/*
 * Presenter for the remote-out screen. While a view is attached it runs a watcher that keeps
 * remoteOut and the view in step with the state flow, and it requests one read of the state. Edits
 * go through updateRemoteOut, which shows loading and writes the new settings. The watcher's next
 * emission then refreshes the view. mainScope is created only in onViewAttached, so detaching or
 * writing before the first attach throws UninitializedPropertyAccessException.
 */
package app.tools.remoteout

import app.device.decode.StateChannel
import device.dsp.RemoteOutSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.base.BasePresenter

class RemoteOutPresenter (val interactor: StateChannel) : BasePresenter<RemoteOutView>() {

    private lateinit var mainScope: CoroutineScope
    var remoteOut: RemoteOutSettings? = null

    override fun onViewAttached() {
        (view as? RemoteOutView)?.showError("RemoteOutRemoteOutPresenter - onViewDetached")
        mainScope = MainScope()
        mainScope.launch {
            (view as? RemoteOutView)?.showError("RemoteOutPresenter - watchRemoteOut")
            // On the main dispatcher these child launches run after the outer block, in order. The
            // watcher therefore starts collecting before readState is called.
            mainScope.launch {
                RemoteOutWatchCoroutine(this@RemoteOutPresenter)()
            }
            (view as? RemoteOutView)?.showError("RemoteOutPresenter - getRemoteOut")
            (view as? RemoteOutView)?.setLoadingState(false)
            mainScope.launch {
                RemoteOutGetCoroutine(this@RemoteOutPresenter)()
            }
        }
    }

    override fun onViewDetached() {
        (view as? RemoteOutView)?.showError("RemoteOutRemoteOutPresenter - onViewDetached")
        (view as? RemoteOutView)?.setEnabledState(false)
        // Cancels the watcher and any write still in flight; the next attach creates a fresh
        // scope.
        mainScope.cancel()
    }

    fun updateRemoteOut (r: RemoteOutSettings){
        (view as? RemoteOutView)?.showError("RemoteOutPresenter - updateRemoteOut - $r")
        (view as? RemoteOutView)?.setLoadingState(true)
        mainScope.launch {
            interactor.writeState(r)
        }
    }

    fun updateRemoteTime (t: Int){
        (view as? RemoteOutView)?.showError("RemoteOutPresenter - updateRemoteTime")
        // Does nothing until the watcher has stored a first state, since remoteOut is null before
        // that. The other settings are copied from the last emitted state.
        remoteOut?.apply {
            updateRemoteOut(
                    copy(remoteTime = t)
            )
        }
    }
}
