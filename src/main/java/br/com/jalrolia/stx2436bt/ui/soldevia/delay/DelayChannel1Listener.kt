/*
 * Does the same job as the channel 0 listener for the second delay control. It targets channel
 * index DEFAULT_CHANNEL + 1 (1), calls updateDelayOut1 and writes its label through
 * setChannel1Text.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayChannel1Listener(private val fragment: DelayFragment) : DelayCustomView.DelayCustomViewListener {

    override fun onPlus() {
        fragment.getViewModel().updatePlusDelay(DelayFragment.DEFAULT_CHANNEL + 1)
    }

    override fun onMinus() {
        fragment.getViewModel().updateMinusDelay(DelayFragment.DEFAULT_CHANNEL + 1)
    }

    override fun onChanged(event: DelayCustomView.DelayStepEvent) {
        when (event.type) {
            1 -> {
                // Type 1 is the immediate path: a chart update with false, plus the label below.
                // Type 2 is the deferred path that passes true.
                fragment.getViewModel().callChart {  fragment.getViewModel().updateDelayOut1(event.progress.toShort(), false) }
                // seek bar position shown as a distance in centimetres
                val valueCm = ((550 - event.progress) * 0.5f)
                fragment.setChannel1Text("%.1f cm".format(valueCm))
            }

            2 -> {
                // This is the fragment's MainScope, so the delayed call runs on the main thread
                // and is cancelled along with the fragment in onDestroy.
                fragment.scope.launch { 
                    delay(500)
                    fragment.getViewModel().updateDelayOut1(event.progress.toShort(), true)
                }
              
            }

            else -> {}
        }

    }
}
