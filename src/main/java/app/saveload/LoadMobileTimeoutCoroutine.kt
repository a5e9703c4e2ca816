package app.saveload

import br.com.jalrolia.stx2436bt.ui.tools.saveload.SaveLoadPresenter

internal suspend fun SaveLoadPresenter.loadMobileTimeout(configName: String) {
    remote.loadConfig(configName)
    // Reached only if loadConfig returns without throwing.
    view?.showSaveMobileSuccess()
    view?.refreshViews()
    view?.logMessage("SaveLoadPresenter - loadMobile:withTimeout")
}
