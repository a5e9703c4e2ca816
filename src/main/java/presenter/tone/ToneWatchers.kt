/*
 * Each collector suspends for as long as its flow runs, so each needs its own coroutine. watchTone
 * also stores every record in toneState, which the tone listeners' arrows read.
 */
package presenter.tone

/** Runs the chart callbacks that [callChart] hands over, one after the other. */
internal suspend fun watchChart(presenter: TonePresenter) {
    presenter.events.collect {
        presenter.view?.log("TonePresenter - watchChart:invoke")
        it()
    }
}

/** Shows each tone record the device sends and keeps it as the one the next write copies. */
internal suspend fun watchTone(presenter: TonePresenter) {
    presenter.toneGenerator.createModeFlow().collect { tone ->
        presenter.view?.run {
            setFrequency(tone.frequency.toString())
            // Gain arrives in tenths of a dB: -32 shows as "-3.2", and its chart point is 568.
            setGain((tone.gain / 10.0).toString())
            // The chart's 0..600 scale has 0 dB at its top.
            setPointGain((tone.gain + 600).toShort())
            setSwitchChecked(tone.status.toInt() == 1)
            log("TonePresenter - watchTone OK")
        }
        presenter.toneState = tone
        presenter.disableGesture(false)
        presenter.view?.hideLoading()
    }
}
