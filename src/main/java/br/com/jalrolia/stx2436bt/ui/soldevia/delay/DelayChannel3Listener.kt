/*
 * Handles channel 3 delay-control events the same way as the channel 2 listener. The buttons step
 * the delay, a drag updates it through callChart and refreshes the distance text, and a release
 * schedules the final update.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayChannel3Listener(private val delayFragment: DelayFragment): DelayCustomView.DelayCustomViewListener {
    override fun onPlus() {
        viewModel.updatePlusDelay(channel = 3)
    }

    override fun onMinus() {
        viewModel.updateMinusDelay(channel = 3)
    }

    override fun onChanged(event: DelayCustomView.DelayStepEvent) {
        when (event.type) {
            // while dragging
            1 -> {
                viewModel.callChart {
                    viewModel.updateDelayOut3(event.progress.toShort(), false)
                }
                // Progress 500 yields 50 × 0.5, formatted with the default locale as "25.0 cm".
                val distance = 550 - event.progress
                val distanceString = String.format("%.1f cm", distance*0.5f)
                delayFragment.setChannel3Text(distanceString)
            }
            // drag released
            2 -> {
                scope.launch {
                    // Each release launches its own coroutine in the fragment's scope, so quick
                    // releases each send their value 500 ms later.
                    delay(500)
                    viewModel.updateDelayOut3(event.progress.toShort(), true)
                }
            }
        }
    }

    private val scope get() = delayFragment.scope
    private val viewModel get() = delayFragment.getViewModel()

}
