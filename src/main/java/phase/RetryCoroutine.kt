/*
 * Waits half a second, then asks the presenter to reload.
 */
package phase

import kotlinx.coroutines.delay

 suspend fun retry(
    presenter: PhasePresenter) {
    delay(500)
    presenter.reload()
}
