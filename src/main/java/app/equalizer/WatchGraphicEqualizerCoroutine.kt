/*
 * Collects the presenter's equalizer schedule flow and, for each emitted equalizer, updates the
 * view and then the presenter's state. The view calls use safe calls, so they are skipped while
 * the view is null, but the equalizer and gesture fields still change. invoke suspends until the
 * flow completes or the caller is cancelled.
 */
package app.equalizer

import device.dsp.GraphicEqualizer

class WatchGraphicEqualizerCoroutine(
    private val presenter: GraphicEqualizerPresenter,
) {
    suspend operator fun invoke() {
        val scheduleFlow = presenter.equalizerUseCase.createScheduleFlow()
        scheduleFlow.collect(
            object : kotlinx.coroutines.flow.FlowCollector<GraphicEqualizer> {
                override suspend fun emit(value: GraphicEqualizer) {
                    // This reads gestureEnabled before it is cleared below, so the view receives
                    // the flag value from before this emission.
                    presenter.view?.setEqualizerData(value, presenter.gestureEnabled)
                    presenter.view?.setSelectedBand(value.preset.toInt())
                    presenter.view?.showLoading()
                    presenter.equalizer = value
                    presenter.gestureEnabled = false
                    presenter.view?.showMessage("GraphicEqualizerPresenter - enableGesture")
                    presenter.view?.resetEqualizer()
                    presenter.view?.hideLoading()
                    presenter.view?.showMessage("GraphicEqualizerPresenter - watchGraphicEqualizer OK")
                }
            }
        )
    }
}
