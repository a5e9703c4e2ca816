/*
 * Records what a presenter calls on its view and drives the demo setup. RecordingView fakes any
 * BaseView interface through a dynamic proxy. enableDemo matches PresenterDemo.enable but returns
 * the repository. runMainUntil advances the looper ten times faster than PresenterDemo.awaitMain.
 */
package app.base

import android.os.Looper
import app.bluetooth.AudioProcessorEvent
import app.bluetooth.OadFlagState
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** A view for a presenter under test: records each call as "name(arg, ...)". */
class RecordingView {
    /**
     * Copy-on-write lets the test read the list while presenter code appends to it.
     */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /**
     * For example, setGain("-3.2") records "setGain(-3.2)", and a call with no arguments has null
     * args and records "hideLoading()".
     */
    inline fun <reified V : BaseView> view(): V =
        Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, method, args ->
            calls += "${method.name}(${args?.joinToString() ?: ""})"
            // A null result fits only methods returning Unit or an object type; for a primitive
            // return the proxy throws.
            null
        } as V
}

/** Turns on demonstration mode and waits until the demo device is connected. */
fun enableDemo(): OadFlagState {
    val repository: OadFlagState = GlobalContext.get().get()
    repository.setEnabled(true)
    runBlocking { withTimeout(5_000) { repository.getState().first { it == AudioProcessorEvent.Initialized } } }
    return repository
}

/** Runs the main looper, moving its clock on, until [done] holds; fails after five seconds. */
fun runMainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each 5 ms sleep moves the looper 50 ms, so within the five-second limit its clock can
        // advance up to about 50 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}
