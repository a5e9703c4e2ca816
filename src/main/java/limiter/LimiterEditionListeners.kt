/*
 * Turns the limiter editor's button presses and typed text into threshold, attack and release
 * updates for the presenter's current limiter. A step adds to the value last loaded into
 * limiterSettings, and typed text is first converted to the stored unit. Nothing is sent while no
 * settings are loaded or while the text is not a number.
 */
package limiter

import br.com.jalrolia.stx2436bt.ui.soldevia.limiter.LimiterFragment
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView
import kotlin.math.roundToInt

/*
 * The limiter screen's three editors. The editor reports its + button as onDecreaseClick and its -
 * button as onIncreaseClick; each step is one unit of the stored value, and the presenter refuses
 * values out of range. The output is the one the presenter has loaded.
 */

/** Threshold, shown as -threshold / 10 dB: + raises the shown level, so it lowers the stored value. */
class ThresholdEditionListener(private val fragment: LimiterFragment) :
    ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
    override fun onDecreaseClick() = step(-1)

    override fun onIncreaseClick() = step(1)

    override fun onTextChanged(str: String) {
        val db = str.toFloatOrNull() ?: return
        // For example, typing -3.5 gives -(-3.5) * 10 = 35, which the screen shows again as -3.5
        // dB; typing -3.54 also rounds to 35.
        fragment.presenter.updateThreshold(fragment.presenter.currentLimiter, (-db * 10).roundToInt().toShort())
    }

    private fun step(delta: Int) {
        // When no limiter settings are loaded, a press does nothing.
        val limiter = fragment.presenter.limiterSettings ?: return
        fragment.presenter.updateThreshold(fragment.presenter.currentLimiter, (limiter.threshold + delta).toShort())
    }
}

/** Attack, shown in tenths. */
class AttackEditionListener(private val fragment: LimiterFragment) :
    ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
    /**
     * The + button arrives as onDecreaseClick, so here it raises the stored attack by one.
     */
    override fun onDecreaseClick() = step(1)

    override fun onIncreaseClick() = step(-1)

    override fun onTextChanged(str: String) {
        val attack = str.toFloatOrNull() ?: return
        // For example, typing 2.5 stores 25.
        fragment.presenter.updateAttack(fragment.presenter.currentLimiter, (attack * 10).roundToInt().toShort())
    }

    private fun step(delta: Int) {
        val limiter = fragment.presenter.limiterSettings ?: return
        fragment.presenter.updateAttack(fragment.presenter.currentLimiter, (limiter.attack + delta).toShort())
    }
}

/** Release, shown as stored. */
class ReleaseEditionListener(private val fragment: LimiterFragment) :
    ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
    override fun onDecreaseClick() = step(1)

    override fun onIncreaseClick() = step(-1)

    override fun onTextChanged(str: String) {
        // Release takes whole numbers only, so 2.5 fails toIntOrNull and is ignored.
        val release = str.toIntOrNull() ?: return
        fragment.presenter.updateRelease(fragment.presenter.currentLimiter, release.toShort())
    }

    private fun step(delta: Int) {
        val limiter = fragment.presenter.limiterSettings ?: return
        fragment.presenter.updateRelease(fragment.presenter.currentLimiter, (limiter.release + delta).toShort())
    }
}
