package app.delay

import br.com.jalrolia.stx2436bt.ui.soldevia.delay.DelayPresenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Suspends for as long as updates stays open; each received action runs in order, one at a time,
 * after a status line.
 */
private suspend fun DelayPresenter.watchChart() {
    updates.receiveAsFlow().collect {
        view?.showStatus("DelayPresenter - watchChart:invoke")
        it()
    }
}
