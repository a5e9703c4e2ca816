/*
 * Mirrors each setting emitted by the repository flow into delays, the view's four levels and the
 * text delay, then posts status, empty-state and loading calls to the view.
 */
package app.delay

import kotlinx.coroutines.flow.collect

internal suspend fun DelayPresenter.watchDelay() {
    repository
        .createSettingFlow()
        .collect { delay ->
            delays = delay
            // update UI
            view?.apply {
                // Each level is 550 minus a fifth of its delay, so delayOut0 = 500 gives 550 - 100
                // = 450.
                val brightness = (550 - delay.delayOut0 / 5).toShort()
                setBrightnessLevel(brightness)
                val volume = (550 - delay.delayOut1 / 5).toShort()
                setVolumeLevel(volume)
                val channel = (550 - delay.delayOut2 / 5).toShort()
                setChannelLevel(channel)
                val progress = (550 - delay.delayOut3 / 5).toShort()
                setProgressLevel(progress)
                showStatus(delay.toString())
            }
            writeTextDelay()

            view?.showStatus("DelayPresenter - enableGesture")

            view?.showEmptyState()

            view?.showLoading()

        }
}
