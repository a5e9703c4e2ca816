/*
 * Waits half a second, then has the presenter request the pink noise settings again.
 */
package app.pinknoise

import kotlinx.coroutines.delay

internal class RetryCoroutine(private val presenter: PinkNoisePresenter) {

    suspend operator fun invoke() {
        delay(500)
        presenter.requestPinkNoise()
    }

}
