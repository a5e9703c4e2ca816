/*
 * Turns channel 2 delay-control input into view model calls. Plus and minus step the delay, a drag
 * passes each progress value through callChart with false and shows a distance label, and a
 * release sends the value with true after 500 ms.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay

import android.annotation.SuppressLint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayChannel2Listener(private val delayFragment: DelayFragment): DelayCustomView.DelayCustomViewListener {
    override fun onPlus() {
        viewModel.updatePlusDelay(2)
    }

    override fun onMinus() {
        viewModel.updateMinusDelay(2)
    }

    @SuppressLint("DefaultLocale")
    override fun onChanged(event: DelayCustomView.DelayStepEvent) {
        when (event.type) {
            // while dragging
            1 -> {
                viewModel.callChart { viewModel.updateDelayOut2(event.progress.toShort(), false) }
                // For example, progress 350 gives 550 - 350 = 200, which is shown as "100.0 cm".
                // Progress above 550 gives a negative distance.
                val distance = 550 - event.progress
                val distanceString = String.format("%.1f cm", distance*0.5f)
                delayFragment.setChannel2Text(distanceString)
            }
            // drag released
            2 -> {
                scope.launch {
                    delay(500)
                    viewModel.updateDelayOut2(event.progress.toShort(), true)
                }
            }
        }
    }

    private val scope get() = delayFragment.scope
    private val viewModel get() = delayFragment.getViewModel()

}
