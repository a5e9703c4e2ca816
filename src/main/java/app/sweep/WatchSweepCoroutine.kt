/*
 * Listens to the transport's threshold flow and, for every SweepSettings emitted, refreshes the
 * view and keeps the settings as sweepConfig.
 */
package app.sweep

import device.dsp.SweepSettings

internal suspend fun SweepPresenter.collectSweep() {
    transport.createThresholdFlow().collect { s: SweepSettings ->
        view?.showFrequency((s.gain / (10.0)).toString())
        // Gain is offset by 600 and narrowed to Short, so a gain of 40 gives 640.
        view?.setSweepRange((s.gain + (600)).toShort(), s.startFrequency, s.endFrequency)
        view?.showSweepError(s.startFrequency.toString())
        view?.showStatus(s.endFrequency.toString())
        view?.showProgressValue(s.speed.toInt())
        view?.setStartEnabled(s.status.toInt() == (1))
        val gestureEnabled: Boolean
        // Status 1 enables both the start control above and the play button below; any other value
        // disables both.
        if (s.status.toInt() == (1)) {
            gestureEnabled = true
        } else {
            gestureEnabled = false
        }
        view?.showMessage("SweepPresenter - watchSweep OK")
        this.sweepConfig = s
        view?.showMessage("SweepPresenter - enableGesture")
        view?.setPlayButtonState(gestureEnabled)
        view?.hideLoading()
    }
}
