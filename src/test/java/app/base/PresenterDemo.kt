/*
 * Test helpers. enable blocks until the demo device reports Initialized, and awaitMain pumps
 * Robolectric's paused main looper in short slices until a condition holds. Koin must already be
 * running, since the repository comes from it.
 */
package app.base

import android.os.Looper
import app.bluetooth.AudioProcessorEvent
import app.bluetooth.OadFlagState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The presenter tests' part: the demo device, and the main looper that the presenters run on. */
object PresenterDemo {
    /** Turns demo mode on and waits until the demo device is connected. */
    fun enable() = runBlocking {
        val repository: OadFlagState = GlobalContext.get().get()
        repository.setEnabled(true)
        withTimeout(5_000) { repository.getState().first { it == AudioProcessorEvent.Initialized } }
        // Makes the block's value Unit, so enable returns Unit rather than the event that first
        // found.
        Unit
    }

    /** Runs the main looper, its clock going as fast as real time, until [done] holds; fails after five seconds. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass moves the looper clock 5 ms and runs what is due, while the sleep gives
            // other threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(5)
        }
    }
}
