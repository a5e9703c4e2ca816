/*
 * Shared helpers for the editor screen tests. They look up views by id paths from the current
 * screen's root, reach the value editor's "+" button and text, and build request frames as byte
 * lists. Every int is narrowed with toByte() on both sides of a comparison, so values above 127,
 * such as 0xE3, still match the recorded bytes.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia

import android.os.Looper
import android.view.View
import app.bluetooth.RequestType
import br.com.jalrolia.stx2436bt.ui.AppRun
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The view found by following [ids] down from the screen's root, if the screen shows it. */
internal fun AppRun.find(vararg ids: Int): View? = ids.fold(current.view) { view, id -> view?.findViewById(id) }

/**
 * Throws a NullPointerException when any id in the path is missing; use find to probe without
 * failing.
 */
internal fun AppRun.view(vararg ids: Int): View = find(*ids)!!

/** The "+" button of the value editor found by following [ids]. */
internal fun AppRun.plus(vararg ids: Int): View = view(*ids, R.id.button_edition, R.id.button_increaser)

/** The text of the value editor found by following [ids]. */
internal fun AppRun.editorText(vararg ids: Int): String? = (find(*ids, R.id.button_edition, R.id.edit_value) as? android.widget.TextView)?.text?.toString()

/** The request frames written for [location], as `[type, location, length, payload]`. */
internal fun DspStandIn.framesAt(location: Int) = frames.filter { it[1] == location.toByte() }

/**
 * Builds [type ordinal, location, payload size, payload...]; for example, a nine-int payload gives
 * length 9 and a twelve-element list.
 */
internal fun frame(type: RequestType, location: Int, vararg payload: Int) =
    (byteArrayOf(type.ordinal.toByte(), location.toByte(), payload.size.toByte()) + ByteArray(payload.size) { payload[it].toByte() }).toList()

/**
 * copyOf pads with zeros when the array is shorter than length, so a short frame still compares at
 * full size.
 */
internal fun ByteArray.head(length: Int) = copyOf(length).toList()

/** Lets the main looper's clock run [ms] on (delays on the main dispatcher wait for it). */
internal fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
