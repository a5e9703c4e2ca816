/*
 * Declares the splash screen's actions: moving on to the main menu, turning on demonstration mode
 * for a device address, and animating.
 */
package app.splash

import app.base.BaseView

/** The start screen: connect, demonstration mode or help. */
interface SplashView : BaseView {
    fun navigateToMainMenu()

    fun enableDemonstrationMode(deviceMac: String)

    fun startAnimation()

    /** Demonstration mode was turned on from the splash (its Demo button). */
    fun onDemonstrationModeEnabled()
}
