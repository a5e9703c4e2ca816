package app.soldevia.limiter

import kotlinx.coroutines.flow.collect

class WatchLimiterActionJob(private val presenter: LimiterPresenter) {
    suspend fun run() {
        presenter.repository.watchAction().collect {
            presenter.view?.apply {
                // Only indices 0 to 3 map to a channel; any other currentLimiter leaves the
                // checkbox unchanged.
                when (presenter.currentLimiter)  {
                    0 -> setActionChecked(it.actionCh1)
                    1 -> setActionChecked(it.actionCh2)
                    2 -> setActionChecked(it.actionCh3)
                    3 -> setActionChecked(it.actionCh4)
                }
            }
        }
    }
}
