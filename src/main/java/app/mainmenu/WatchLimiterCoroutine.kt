/*
 * Mirrors the limiter and clip states from the level use case's limiter flow onto view icons.
 * invoke suspends while the flow emits, and nothing is stored on the presenter.
 */
package app.mainmenu

import kotlinx.coroutines.flow.FlowCollector
import device.dsp.LimiterAction

class WatchLimiterCoroutine(val presenter: MainMenuNewPresenter) {
    suspend operator fun invoke() {
        presenter.levelUseCase.createLimiterFlow().collect(LimiterCollector(presenter))
    }

    class LimiterCollector(val presenter: MainMenuNewPresenter) : FlowCollector<LimiterAction> {
        override suspend fun emit(value: LimiterAction) {
            presenter.view?.log("presenter - watchLimiterAction - limiter = $value")
            // The channel actions map to icons by position: channel 1 goes to the on icon and
            // channel 4 to the LED icon.
            presenter.view?.setLimiterOnIcon(value.actionCh1)
            presenter.view?.setLimiterStatusIcon(value.actionCh2)
            presenter.view?.setLimiterOffIcon(value.actionCh3)
            presenter.view?.setLimiterLedIcon(value.actionCh4)
            presenter.view?.setInputClipIcon(value.clipA)
            presenter.view?.setInputClipMuteIcon(value.clipB)
        }

    }
}
