/*
 * Collects sequencer state from the presenter's sequencer use case and shows the three channel
 * check states on the view. It then enables the sequencer controls, and invoke suspends while the
 * flow emits.
 */
package app.mainmenu

import kotlinx.coroutines.flow.FlowCollector
import device.dsp.RemoteOutSettings

class WatchSequencerCoroutine(val presenter: MainMenuNewPresenter) {
    suspend operator fun invoke() {
        presenter.sequencerUseCase.createStateFlow().collect(SequencerCollector(presenter))
    }

    class SequencerCollector(val presenter: MainMenuNewPresenter) : FlowCollector<RemoteOutSettings> {
        override suspend fun emit(value: RemoteOutSettings) {
            presenter.view?.setSequencerCh1Checked(value.sequencerCh1)
            presenter.view?.setSequencerCh2Checked(value.sequencerCh2)
            presenter.view?.setSequencerCh3Checked(value.sequencerCh3)
            presenter.view?.setSequencerClickable(true)
            presenter.view?.log("presenter - watchSequencer Ok")
            // The value is stored after the view updates, so it is kept even when view is null.
            presenter.remoteOutSettings = value
        }

    }
}
