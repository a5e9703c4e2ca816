/*
 * Launches the real activity under Robolectric and reports what it shows. The libraries'
 * initialisers run first, the activity goes through its whole lifecycle and the main looper is
 * drained; only then are the texts of one decor view printed and its pixels drawn to a PNG.
 */
package br.com.jalrolia.stx2436bt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.startup.InitializationProvider
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of the start command (README): Robolectric runs the app from its own manifest
 * and application class, launches MainActivity, prints the texts and buttons the screen shows and
 * saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Koin's global context outlives a test, and stopping it lets the next test's application
     * start Koin again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun start() {
        // Robolectric starts no content provider: this one runs the libraries' initialisers.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== ${activity.title}")
        show(root)
        // A decor view not yet laid out measures 0 by 0, which createBitmap rejects; the floor of
        // 1 gives a 1 by 1 image instead.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: target/screenshot.png")
    }

    private fun show(view: View) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        when {
            // Buttons are tested first because a Button is also a TextView; blank texts are left
            // out.
            view is Button -> println("[button] ${view.text}")
            view is TextView && view.text.isNotBlank() -> println(view.text)
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
