/*
 * Runs loadMobileTimeout under a 10,000 ms limit and shows try-again on any exception.
 */
package app.saveload

import kotlinx.coroutines.withTimeout

internal suspend fun SaveLoadPresenter.loadMobile(configName: String) {
    try {
        withTimeout(10000) {
            loadMobileTimeout(configName)
        }
    } catch (ex: Exception) {
        view?.logMessage("SaveLoadPresenter - loadMobile:exception = $ex")
        view?.showTryAgainMessage()
    } finally {
        // Hides the save button whether loading succeeded or failed.
        view?.hideSaveButton()
    }
}
