/*
 * On each attach, logs and asks the view to start its animation; in this code, settings is only
 * held here for the screen to read.
 */
package app.splash

import app.base.BasePresenter
import app.bluetooth.OadFlagState

/** Starts the splash animation; [settings] holds the demonstration-mode flag the screen turns on. */
class SplashPresenter(@JvmField val settings: OadFlagState) : BasePresenter<SplashView>() {

    override fun onViewAttached() {
        view?.log("SplashPresenter - onViewAttached")
        view?.startAnimation()
    }
}
