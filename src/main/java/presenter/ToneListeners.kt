package presenter

import br.com.jalrolia.stx2436bt.ui.tools.tone.ToneFragment
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView
import logging.LogEvent

// The tone generator screen's listeners and log messages. The editors report their + button as
// onDecreaseClick and their - button as onIncreaseClick.

/** The on/off switch: turns the tone on or off. */
class SwitchCheckedListener(private val fragment: ToneFragment) :
    BetterSwitch.OnBetterSwitchCheckedChangeListener {
    override fun onBetterSwitchCheckedChanged(checked: Boolean) {
        fragment.presenter.updateStatus(checked)
    }
}

/** The gain editor, in dB: the arrows step by a tenth of a dB, typed text is taken as dB. */
class GainClickListener(private val fragment: ToneFragment) :
    ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
    override fun onDecreaseClick() {
        fragment.presenter.toneState?.let { fragment.presenter.updateGain((it.gain + 1).toShort()) }
    }

    override fun onIncreaseClick() {
        fragment.presenter.toneState?.let { fragment.presenter.updateGain((it.gain - 1).toShort()) }
    }

    override fun onTextChanged(str: String) {
        // Text that is no number leaves the gain as it is.
        str.toFloatOrNull()?.let { fragment.presenter.updateGain(Math.round(it * 10).toShort()) }
    }
}

/** The frequency editor, in Hz: the arrows step by one Hz, typed text is taken as Hz. */
class FrequencyClickListener(private val fragment: ToneFragment) :
    ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
    override fun onDecreaseClick() {
        fragment.presenter.toneState?.let { fragment.presenter.updateFrequency(it.frequency + 1) }
    }

    override fun onIncreaseClick() {
        fragment.presenter.toneState?.let { fragment.presenter.updateFrequency(it.frequency - 1) }
    }

    override fun onTextChanged(str: String) {
        // Text that is no number leaves the frequency as it is.
        str.toIntOrNull()?.let { fragment.presenter.updateFrequency(it) }
    }
}

/** Logs the gain the chart's point is set to. */
class LogSetPointGainAction(private val gain: Short) : (LogEvent) -> Any? {
    override fun invoke(event: LogEvent): Any = "setPointGain:gain = $gain"
}

/** Logs the chart point's new gain. */
class LogPointGainAction(private val gain: Short) : (LogEvent) -> Any? {
    override fun invoke(event: LogEvent): Any = "setPointGain:point = $gain"
}
