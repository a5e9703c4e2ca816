package app.tools.remoteout

import device.dsp.RemoteOutSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pushes every emitted RemoteOutSettings to the view and stores it as the latest state.
 */
class RemoteOutWatchCoroutine (
        private val presenter: RemoteOutPresenter
) {
    suspend operator fun invoke(){
        presenter.interactor.createStateFlow().collect(object : FlowCollector<RemoteOutSettings>{
            override suspend fun emit(state: RemoteOutSettings){
                (presenter.view as? RemoteOutView)?.setRemoteEnabled(state.remoteEnabled)
                (presenter.view as? RemoteOutView)?.setRemoteMode(state.remoteMode)
                (presenter.view as? RemoteOutView)?.setRemoteTarget(state.remoteTarget)
                (presenter.view as? RemoteOutView)?.setTimeText("${((state.remoteTime) * 5f / 10f)}")
                (presenter.view as? RemoteOutView)?.showError("$state")
                // Stored so updateRemoteTime can copy it; before the first emission it stays null.
                presenter.remoteOut = state
                (presenter.view as? RemoteOutView)?.showContent()
                (presenter.view as? RemoteOutView)?.hideLoading()
            }
        })
    }
}
