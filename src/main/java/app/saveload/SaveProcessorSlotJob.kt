package app.saveload

import kotlinx.coroutines.withTimeout

/**
 * 存檔的動作行為
 *
 * @param index 存檔的編號
 * @param name 存檔的名字
 */
internal suspend fun SaveLoadPresenter.saveProcessorSlotJob(index: Int, name: String) {
    try {
        withTimeout(5 * 1000L) {
            // The repository gets index minus one, so slot 1 becomes 0.
            repository.saveSlot(index -1, name)
            view?.logMessage("SaveLoadPresenter - saveProcessorSlot OK")
            view?.showSaveSuccessMessage()
        }
    } catch (e: Exception) {
        view?.logMessage("SaveLoadPresenter - saveProcessorSlot:catch = $e")
        view?.showTryAgainMessage()
    } finally {
        // Runs after success and failure alike, so the actions are unlocked either way.
        view?.logMessage("SaveLoadPresenter - saveProcessorSlot:finally")
        view?.enableActions()
    }
}
