/*
 * Deletes a remote config under a 10,000 ms limit and, on success, shows the load-mobile view.
 */
package app.saveload

import kotlinx.coroutines.withTimeout

internal suspend fun SaveLoadPresenter.deleteConfig(configName: String) {
     try {
        withTimeout(10000) {
            view?.logMessage("SaveLoadPresenter - deleteConfig : withTimeout")
            remote.deleteConfig(configName)
            // Reached only if deleteConfig returns in time without throwing.
            view?.showLoadMobile()
        }
    } catch (ex: Exception) {
        view?.logMessage("SaveLoadPresenter - deleteConfig : exception = $ex")
        // Every failure, timeouts included, shows the try-again message.
        view?.showTryAgainMessage()
    }
}
