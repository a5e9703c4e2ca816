/*
 * Collects the remote-out state flow for as long as the presenter's scope lives. Each emission
 * updates the three sequencer checkboxes and the time text, and saves the state as
 * presenter.remoteOut. It then shows the content and hides the loading indicator.
 */
package app.tools.remoteout

import device.dsp.RemoteOutSettings
import kotlinx.coroutines.flow.FlowCollector

class RemoteOutWatchCoroutine (
        private val presenter: RemoteOutPresenter
) {
    suspend operator fun invoke(){
        presenter.interactor.createStateFlow().collect(object : FlowCollector<RemoteOutSettings>{
            // The time text is remoteTime * 5 / 10 as a float, so a remoteTime of 7 shows "3.5".
            override suspend fun emit(state: RemoteOutSettings){
                (presenter.view as? RemoteOutView)?.setSequencer01Checked(state.sequencerCh1)
                (presenter.view as? RemoteOutView)?.setSequencer02Checked(state.sequencerCh2)
                (presenter.view as? RemoteOutView)?.setSequencer03Checked(state.sequencerCh3)
                (presenter.view as? RemoteOutView)?.setTime("${((state.remoteTime) * 5f / 10f)}")
                (presenter.view as? RemoteOutView)?.showError("$state")
                // updateRemoteTime copies this saved state when it builds its write.
                presenter.remoteOut = state
                (presenter.view as? RemoteOutView)?.showContentLayout()
                (presenter.view as? RemoteOutView)?.hideLoading()
            }
        })
    }
}
