/*
 * Each schedule emission refreshes the view and clears its state.
 */
package app.mainmenu

import kotlinx.coroutines.flow.collect

suspend fun MainMenuNewPresenter.watchGraphicEqualizer() {
    graphicEqualizerUseCase.createScheduleFlow()
        .collect {
            view?.onRefresh()
            view?.clearState()
            view?.log("presenter - watchGraphicEqualizer OK")
        }
}
