package app.mainmenu

import kotlinx.coroutines.flow.FlowCollector
import device.dsp.RemoteOutSettings

class WatchSequencerCoroutine(val presenter: MainMenuNewPresenter) {
    suspend operator fun invoke() {
        presenter.sequencerUseCase.createStateFlow().collect(SequencerCollector(presenter))
    }

    class SequencerCollector(val presenter: MainMenuNewPresenter) : FlowCollector<RemoteOutSettings> {
        override suspend fun emit(value: RemoteOutSettings) {
            // Outputs are pushed to the view before the value is stored, unlike the level
            // collector, which stores first.
            presenter.view?.setSequencerA(value.outputA)
            presenter.view?.setSequencerB(value.outputB)
            presenter.view?.setSequencerC(value.outputC)
            // Marks the sequencer ready once a first state has been shown.
            presenter.view?.setSequencerReady(true)
            presenter.view?.log("presenter - watchSequencer Ok")
            presenter.sequencer = value
        }

    }
}
