/*
 * Updates the attached view's action icon from each action emission, using the channel the
 * presenter currently has selected.
 */
package app.soldevia.limiter

import kotlinx.coroutines.flow.collect

class WatchLimiterActionJob(private val presenter: LimiterPresenter) {
    suspend fun run() {
        presenter.repository.watchAction().collect {
            presenter.view?.apply {
                // Selections 0 to 3 map to channels 1 to 4; any other value changes nothing.
                when (presenter.currentLimiter)  {
                    0 -> setActionIcon(it.actionCh1)
                    1 -> setActionIcon(it.actionCh2)
                    2 -> setActionIcon(it.actionCh3)
                    3 -> setActionIcon(it.actionCh4)
                }
            }
        }
    }
}
