/*
 * Wraps a launched MainActivity with the steps the UI tests repeat. The companion's start grants
 * the Bluetooth permissions, turns the shadow adapter on and waits for the splash, and demo and
 * connected walk on from the splash as a user would. The waits go through idleUntil, and the
 * helpers ignore its false result on timeout. A state that never arrives therefore shows up as a
 * later failed lookup or assertion.
 */
package br.com.jalrolia.stx2436bt.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import br.com.jalrolia.stx2436bt.ui.devicescan.DeviceScanDialogFragment
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import com.facebook.shimmer.ShimmerFrameLayout
import dsp.DspStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test support: the app started as a user starts it, connected to the DSP stand-in or in demo mode. */
class AppRun(val activity: MainActivity) {
    /**
     * Looked up when the wrapper is built, so the activity's layout with the navigation host must
     * already be inflated, as setup() has done.
     */
    val navController: NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** The fragment (or dialog) on top of the navigation host. */
    val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.let { manager ->
            manager.fragments.lastOrNull { it is DialogFragment } ?: manager.primaryNavigationFragment!!
        }

    /** Every text shown in the window. */
    fun texts(view: View = activity.window.decorView): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shimmers in the window, and in the dialog on top, that still draw their mask over what they hold. */
    fun dimmed(): List<ShimmerFrameLayout> {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        // listOfNotNull drops the dialog's window when the top fragment is not a dialog or its
        // dialog has no window.
        val windows = listOfNotNull(activity.window.decorView, (current as? DialogFragment)?.dialog?.window?.decorView)
        return windows.flatMap(::all).filterIsInstance<ShimmerFrameLayout>().filter { it.isShimmerVisible }
    }

    /**
     * Searches the top fragment's view first and then the whole activity, so an id used in both
     * resolves to the fragment's; !! throws when neither has it.
     */
    fun click(id: Int) {
        (current.view?.findViewById<View>(id) ?: activity.findViewById(id))!!.performClick()
        // Only runs what is already queued and leaves the clock where it is, so delayed work after
        // the click is left to a later idleUntil.
        idle()
    }

    /** Opens [destination] of the graph the way its menu button does, and waits for it to show. */
    fun open(destination: Int) {
        navController.navigate(destination)
        idle()
        idleUntil { navController.currentDestination?.id == destination && current.view != null }
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * Runs the main looper, its clock moving at the pace of real time, until [done] holds; Kable and
         * the stand-in answer on their own threads, and the screens wait on the main looper's clock.
         */
        fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
            // The deadline is in wall-clock time, so the wait is bounded no matter how far the
            // looper clock has moved.
            val end = System.currentTimeMillis() + timeoutMs
            idle()
            // Worked: the default 10 000 ms allows at most about 500 rounds, each moving the
            // looper clock 20 ms and sleeping 20 ms, so the two clocks advance together.
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(20)
            }
            // done is asked once more, so a condition met during the last sleep still counts as
            // success.
            return done()
        }

        private fun start(): AppRun {
            // Initialisers, permissions and the adapter state are all set before the activity is
            // built, so the first screen finds Bluetooth on and allowed.
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
            val run = AppRun(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            idleUntil { run.navController.currentDestination?.id == R.id.splashFragment }
            return run
        }

        /** Splash → Demo → main menu in demo mode. */
        fun demo(): AppRun = start().also {
            it.click(R.id.button_demo)
            idleUntil { it.navController.currentDestination?.id == R.id.mainMenuNewFragment }
        }

        /** Splash → Connect → scan lists [dsp] → tap → the destination the connection routes to. */
        fun connected(dsp: DspStandIn, until: Int = R.id.mainMenuNewFragment): AppRun {
            dsp.advertise()
            val run = start()
            run.click(R.id.button_connect)
            // Needs a laid-out row as well as an adapter item, because that row view is what gets
            // tapped below.
            idleUntil { run.activity.findViewById<RecyclerView>(R.id.list_view_known_devices)?.let { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 } == true }
            (run.current as? DeviceScanDialogFragment)?.requireView()?.findViewById<View>(R.id.button_ok)?.performClick()
            // If no warning dialog was on top, the safe cast above yields null and nothing is
            // clicked; either way this waits for the scan list.
            idleUntil { run.navController.currentDestination?.id == R.id.deviceScanFragment }
            run.activity.findViewById<RecyclerView>(R.id.list_view_known_devices)!!.getChildAt(0).performClick()
            // until lets a caller stop at the dialog the connection routes to instead of the main
            // menu.
            idleUntil { run.navController.currentDestination?.id == until }
            return run
        }
    }
}
