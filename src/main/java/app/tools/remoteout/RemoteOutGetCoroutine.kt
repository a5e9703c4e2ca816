/*
 * Asks the state channel to read the current remote-out settings.
 */
package app.tools.remoteout

class RemoteOutGetCoroutine (
        private val presenter: RemoteOutPresenter
) {
    suspend operator fun invoke(){
        presenter.interactor.readState()
    }
}
