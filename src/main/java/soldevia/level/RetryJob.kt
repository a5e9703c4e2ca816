package soldevia.level

import kotlinx.coroutines.delay

class RetryJob(private val presenter: LevelPresenter) {

    /**
     * Waits half a second, then reads the levels again. It must be called from a coroutine.
     */
    suspend fun retry() {
        delay(500)
        presenter.getLevel()
    }
}
