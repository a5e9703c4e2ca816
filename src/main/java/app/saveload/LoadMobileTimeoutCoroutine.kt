/*
 * Loads the named config remotely, then reports success and refreshes the views.
 */
package app.saveload


internal suspend fun SaveLoadPresenter.loadMobileTimeout(configName: String) {
    remote.loadConfig(configName)
    view?.showLoadSuccessMessage()
    view?.refreshViews()
    view?.logMessage("SaveLoadPresenter - loadMobile:withTimeout")
}
