/*
 * Drives the graphic equalizer presenter from Koin against the demo device and sees its output
 * only through a view that keeps the last equalizer shown. Setup enables PresenterDemo, stores a
 * known equalizer through ScheduleChannel, attaches the view and waits on the main thread until
 * something is shown. Teardown detaches the view before stopping Koin.
 */
package app.equalizer

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.ScheduleChannel
import device.dsp.GraphicEqualizer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import util.EqualizerPresets

@RunWith(RobolectricTestRunner::class)
class GraphicEqualizerPresenterTest {
    private val koin = GlobalContext.get()
    /**
     * lazy, so the presenter is first resolved at attachView, after PresenterDemo.enable() has run
     * in setup.
     */
    private val presenter: GraphicEqualizerPresenter by lazy { koin.get() }
    private val view = View()
    private val stored = GraphicEqualizer(1, 3, -12, -9, -6, -3, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12)

    private class View : GraphicEqualizerView {
        var shown: GraphicEqualizer? = null
        override fun hideLoading() {}
        override fun resetEqualizer() {}
        override fun setBypassEnabled(enabled: Boolean) {}
        override fun setEqualizerData(equalizer: GraphicEqualizer, notify: Boolean) { shown = equalizer }
        override fun setPlayEnabled(enabled: Boolean) {}
        override fun setSelectedBand(band: Int) {}
        override fun showLoading() {}
        override fun showMessage(message: String) {}
    }

    /**
     * The fifteen gains in band order, so two equalizers compare as arrays and a band is reached
     * by its number: index 3 is band100Hz.
     */
    private val GraphicEqualizer.bands
        get() = byteArrayOf(
            band25Hz, band40Hz, band63Hz, band100Hz, band160Hz, band250Hz, band400Hz, band630Hz,
            band1000Hz, band1600Hz, band2500Hz, band4000Hz, band6300Hz, band10000Hz, band16000Hz,
        )

    @Before
    fun attachWithAStoredEqualizer() {
        PresenterDemo.enable()
        // The equalizer is stored before attaching, so the first record the view shows is a known
        // one.
        runBlocking { koin.get<ScheduleChannel>().writeSchedule(stored, true) }
        presenter.attachView(view)
        awaitMain { view.shown != null }
    }

    @After
    fun stopKoin() {
        presenter.detachView()
        GlobalContext.stopKoin()
    }

    @Test
    fun aBandIsAddressedTwoPastItsNumberAndOnlyItChanges() {
        // Setting band 3 to 40 must show 40 at band100Hz with the other fourteen gains unchanged
        // and index 5, the band number plus two.
        presenter.updateBandFrequencyResponse(3, 40, true)
        awaitMain { view.shown!!.band100Hz == 40.toByte() }
        assertArrayEquals(stored.bands.also { it[3] = 40 }, view.shown!!.bands)
        assertEquals(5.toByte(), view.shown!!.index)
        assertEquals(40.toShort(), presenter.getBandGain(3))
        // Band 15 is one past the last of the fifteen bands and reads as 0.
        assertEquals(0.toShort(), presenter.getBandGain(15))
    }

    @Test
    fun aPresetWritesItsRowAndPreset12KeepsTheGains() {
        // Preset 6 replaces all gains with row 6 of EqualizerPresets.table.
        presenter.updatePreset(6)
        awaitMain { view.shown!!.preset == 6.toByte() }
        assertArrayEquals(EqualizerPresets.table[6], view.shown!!.bands)
        // Preset 12 is then shown as preset 0 but leaves row 6's gains in place.
        presenter.updatePreset(12)
        awaitMain { view.shown!!.preset == 0.toByte() }
        assertArrayEquals(EqualizerPresets.table[6], view.shown!!.bands)
    }
}
