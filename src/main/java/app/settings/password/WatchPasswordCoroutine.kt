/*
 * Follows the repository's password replies and turns each one into a view update on the
 * presenter. Every reply is logged, mapped by its response byte to a message, and then the loading
 * state is cleared.
 */
package app.settings.password

import device.dsp.Password
import kotlinx.coroutines.flow.FlowCollector

class WatchPasswordCoroutine(
    private val presenter: ChangePasswordPresenter,
) {

    private class WatchPasswordCollector(
        private val presenter: ChangePasswordPresenter,
    ) : FlowCollector<Password> {

        /**
         * view is read separately at each call, so a view detached between calls simply skips the
         * remaining updates.
         */
        override suspend fun emit(value: Password) {
            val logger = presenter.logger
            logger?.log("ChangePasswordPresenter - watchPassword = ${value}")
            // A response of 0 shows pending, 1 shows success and 2 shows try again. Any other
            // value shows no message but still clears loading below.
            when (value.response) {
                0.toByte() -> presenter.view?.showPending()
                1.toByte() -> presenter.view?.showSuccessMessage()
                2.toByte() -> presenter.view?.showTryAgainMessage()
            }
            presenter.view?.setLoading(false)
            presenter.view?.log("ChangePasswordPresenter - watchPassword Ok")
        }
    }

    /**
     * It suspends for as long as the watch flow keeps emitting, handling replies one at a time in
     * arrival order.
     */
    suspend fun execute() {
        presenter
            .repository
            .watch()
            .collect(
                collector = WatchPasswordCollector(presenter),
            )
    }
}
