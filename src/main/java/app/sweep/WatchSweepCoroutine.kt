package app.sweep

import device.dsp.SweepSettings

private suspend fun SweepPresenter.watchSweep() {
    // Suspends while the flow keeps emitting, and each setting refreshes the whole view.
    transport.createThresholdFlow().collect { s: SweepSettings ->
        view?.showFrequency((s.frequency / (10.0)).toString())
        // toShort keeps only the low 16 bits, so a sum above 32767 wraps negative.
        view?.setSweepRange((s.frequency + (600)).toShort(), s.rangeStart, s.rangeEnd)
        view?.showSweepError(s.rangeStart.toString())
        view?.showStatus(s.rangeEnd.toString())
        view?.showProgressValue(s.progress)
        view?.setStartEnabled(s.state == (1))
        val gestureEnabled: Boolean
        if (s.state == (1)) {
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
