/*
 * Collects updates and runs each received action after logging a status line.
 */
package app.delay

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun DelayPresenter.watchChart() {
    updates.collect {
        view?.showStatus("DelayPresenter - watchChart:invoke")
        it()
    }
}
