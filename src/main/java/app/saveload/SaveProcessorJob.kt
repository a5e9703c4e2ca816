/*
 * Loads both save slot names from the repository within five seconds, shows them and enables the
 * actions. Any exception, including the timeout, shows the try-again message instead.
 */
package app.saveload

import kotlinx.coroutines.withTimeout

/**
 * saveProcessor的動作行為
 */
internal suspend fun SaveLoadPresenter.saveProcessorJob() {
    try {
        withTimeout(5 * 1000L) {
            val result = repository.getNameSlots()
            view?.logMessage("SaveLoadPresenter - saveProcessor OK")
            view?.logMessage("SaveLoadPresenter - saveProcessor:ret = $result")
            view?.logMessage(result.toString())
            // A null result throws here after logging and is shown as the try-again message.
            view?.showSaveSlot1Name(result!!.name1)
            view?.showSaveSlot2Name(result!!.name2)
            view?.enableActions()
        }
    } catch (e: Exception) {
        view?.logMessage("SaveLoadPresenter - saveProcessor:catch = $e")
        // On failure the actions are not enabled here; the views are refreshed instead.
        view?.showTryAgainMessage()
        view?.refreshViews()
    }
}
