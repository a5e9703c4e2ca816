/*
 * Collects the master-level flow from the presenter's level use case and passes each Level to the
 * presenter and its view. invoke suspends for as long as the flow emits. Each value is stored in
 * presenter.level before the view is updated, and every view call is skipped while view is null.
 */
package app.mainmenu

import kotlinx.coroutines.flow.FlowCollector
import device.dsp.Level

class WatchLevelCoroutine(val presenter: MainMenuNewPresenter) {
    suspend operator fun invoke() {
        presenter.masterLevelUseCase.createLimitFlow().collect(WatchLevelCollector(presenter))
    }

    class WatchLevelCollector(val presenter: MainMenuNewPresenter) : FlowCollector<Level> {
        override suspend fun emit(value: Level) {
            presenter.level = value
            presenter.view?.setLevelSeekBarProgress(value.levelMaster.toInt())
            // bits 1..4 of the status field hold the four status flags
            presenter.view?.setLevelCh1Muted(value.status.toInt().shr(0x01) and 0x01 == 0x01)
            presenter.view?.setLevelCh2Muted(value.status.toInt().shr(0x02) and 0x01 == 0x01)
            presenter.view?.setLevelCh3Muted(value.status.toInt().shr(0x03) and 0x01 == 0x01)
            presenter.view?.setLevelCh4Muted(value.status.toInt().shr(0x04) and 0x01 == 0x01)
            // The level control is enabled only once a value has arrived.
            presenter.view?.setLevelClickable(true)
            presenter.view?.log("presenter - watchLevel Ok")
        }

    }
}
