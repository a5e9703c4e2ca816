/*
 * Connects a view to a schedule channel for a 15-band graphic equalizer. On attach, mainScope
 * starts three children: a collector that runs queued chart actions, the equalizer watcher, and a
 * schedule read. Before those run, the view's bypass switch is turned off. Band edits and preset
 * changes copy the cached equalizer with new gains and write it through writeSchedule. Every
 * public method other than onViewAttached launches in mainScope, so it must come after attach, and
 * the write and read paths need equalizer to be non-null.
 */
package app.equalizer

import app.base.BasePresenter
import app.device.decode.ScheduleChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import device.dsp.GraphicEqualizer
import app.device.decode.writeSchedule

class GraphicEqualizerPresenter(
  internal val equalizerUseCase: ScheduleChannel,
) : BasePresenter<GraphicEqualizerView>() {
  /**
   * With no replay and no buffer, emit suspends until the collector takes the action, and an
   * action emitted while nothing is collecting is dropped.
   */
  internal val equalizerFlow =
    MutableSharedFlow<() -> Unit>()

  /**
   * Created in onViewAttached; a launch before that throws UninitializedPropertyAccessException,
   * and after onViewDetached the cancelled scope starts nothing.
   */
  private lateinit var mainScope: CoroutineScope

  /**
   * Read with !! by getBandGain, updateBandFrequencyResponse and updatePreset, so it must be set
   * before they run.
   */
  internal var equalizer: GraphicEqualizer? = null

  internal var gestureEnabled = true

  override fun onViewAttached() {
    view?.showMessage("GraphicEqualizerPresenter - onViewAttached:112")

    // A fresh scope on each attach lets a detach-then-attach cycle work after the old scope was
    // cancelled.
    mainScope = MainScope()

    mainScope.launch {

      mainScope.launch {
        // collect does not return, so chart actions run here one at a time, in emission order.
        equalizerFlow.collect { chart ->
          view?.showMessage("GraphicEqualizerPresenter - watchChart:invoke")
          chart()
        }
      }

      view?.showMessage("GraphicEqualizerPresenter - watchGraphicEqualizer")
      mainScope.launch {

        // Runs in its own child so its suspension does not delay the schedule read below.
        WatchGraphicEqualizerCoroutine(
          this@GraphicEqualizerPresenter
        )()

      }

      view?.showMessage("GraphicEqualizerPresenter - getGraphicEqualizer")
      // Passes false to the view's bypass switch; updateBandFrequencyResponse with response true
      // passes true again.
      setGestureEnabled(gestureEnabled = false)
      mainScope.launch {
        equalizerUseCase.readSchedule()
      }

    }

  }

  override fun onViewDetached() {
    view?.showMessage("GraphicEqualizerPresenter - onViewDetached:223")
    view?.setPlayEnabled(false)
    // Cancels the collector, the watcher and any pending writes together, as all are children of
    // this scope.
    mainScope.cancel()
  }

  /** Runs [chart] in the chart collector, once the earlier chart actions have run. */
  fun callChart(chart: () -> Unit) {
    // Launched so the caller need not suspend; if the collector is not yet subscribed, the emit
    // drops chart and it never runs.
    mainScope.launch { CallChartCoroutine(this@GraphicEqualizerPresenter, chart)() }
  }

  /** Writes preset [presetId]: its row of gains, or the user's own gains for preset 12. */
  fun updatePreset(presetId: Byte) {
    view?.showMessage("GraphicEqualizerPresenter - updatePreset = " + presetId)
    // The write runs in a child of mainScope, so it is cancelled if the view detaches first.
    mainScope.launch { UpdatePresetCoroutine(this@GraphicEqualizerPresenter, presetId)() }
  }

  fun setGestureEnabled(gestureEnabled: Boolean) {
    view?.showMessage("GraphicEqualizerPresenter - disableGesture")
    view?.setBypassEnabled(gestureEnabled)
  }

  /**
   * Returns one band's stored gain widened to Short: band 0 reads band25Hz and band 14 reads
   * band16000Hz; for example, band 3 gives index 5, which is band100Hz.
   */
  fun getBandGain(
    band: Byte
  ): Short {
    // bands -2..12 map to indices 2..16
    val index = (band + 2).toByte()
    // A band outside 0..14 falls to else and yields 0 without touching equalizer, so !! throws
    // only for an in-range band.
    return when (index) {
      2.toByte() -> equalizer!!.band25Hz
      3.toByte() -> equalizer!!.band40Hz
      4.toByte() -> equalizer!!.band63Hz
      5.toByte() -> equalizer!!.band100Hz
      6.toByte() -> equalizer!!.band160Hz
      7.toByte() -> equalizer!!.band250Hz
      8.toByte() -> equalizer!!.band400Hz
      9.toByte() -> equalizer!!.band630Hz
      10.toByte() -> equalizer!!.band1000Hz
      11.toByte() -> equalizer!!.band1600Hz
      12.toByte() -> equalizer!!.band2500Hz
      13.toByte() -> equalizer!!.band4000Hz
      14.toByte() -> equalizer!!.band6300Hz
      15.toByte() -> equalizer!!.band10000Hz
      16.toByte() -> equalizer!!.band16000Hz
      else -> 0.toByte()
    }.toShort()
  }

  /**
   * Writes the cached equalizer with one band set to gainDb and playStatus set to that band's
   * index; for example, band 4 gives index 6 and changes band160Hz.
   */
  fun updateBandFrequencyResponse(
    band: Byte,
    gainDb: Byte,
    response: Boolean
  ) {
    view?.showMessage("GraphicEqualizerPresenter - updateBandFrequencyResponse, response = " + response)
    if (response) {
      setGestureEnabled(gestureEnabled = true)
    }

    mainScope.launch {
      val equalizerUseCase = equalizerUseCase
      // Read when the coroutine runs, not when the method is called; the changed copy is written
      // but not stored back into the field.
      var equalizer = equalizer!!
      val index = (band + 2).toByte()
      // only the addressed band changes, the others keep their values
      equalizer = when (index) {
        2.toByte() -> equalizer.copy(playStatus = index, band25Hz = gainDb)
        3.toByte() -> equalizer.copy(playStatus = index, band40Hz = gainDb)
        4.toByte() -> equalizer.copy(playStatus = index, band63Hz = gainDb)
        5.toByte() -> equalizer.copy(playStatus = index, band100Hz = gainDb)
        6.toByte() -> equalizer.copy(playStatus = index, band160Hz = gainDb)
        7.toByte() -> equalizer.copy(playStatus = index, band250Hz = gainDb)
        8.toByte() -> equalizer.copy(playStatus = index, band400Hz = gainDb)
        9.toByte() -> equalizer.copy(playStatus = index, band630Hz = gainDb)
        10.toByte() -> equalizer.copy(playStatus = index, band1000Hz = gainDb)
        11.toByte() -> equalizer.copy(playStatus = index, band1600Hz = gainDb)
        12.toByte() -> equalizer.copy(playStatus = index, band2500Hz = gainDb)
        13.toByte() -> equalizer.copy(playStatus = index, band4000Hz = gainDb)
        14.toByte() -> equalizer.copy(playStatus = index, band6300Hz = gainDb)
        15.toByte() -> equalizer.copy(playStatus = index, band10000Hz = gainDb)
        16.toByte() -> equalizer.copy(playStatus = index, band16000Hz = gainDb)
        else -> equalizer
      }

      equalizerUseCase.writeSchedule(
        equalizer = equalizer,
        value = response
      )

    }

  }

}
