/*
 * Starts the activity as the app starts, with the androidx.startup provider set up first, and
 * checks the splash, then the demo path to the main menu. It then opens every destination of the
 * navigation graph from the main menu, including those inside nested graphs. Failures are
 * collected per destination instead of stopping at the first, and the test expects none.
 */
package br.com.jalrolia.stx2436bt.ui

import android.os.Looper
import androidx.navigation.Navigation
import androidx.startup.InitializationProvider
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Robolectric's main looper holds queued work until idled, so this runs after each action.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appStartsOnTheSplashAndDemoReachesTheMainMenu() {
        // InitializationProvider runs the androidx.startup initializers before the activity is
        // built.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)

        activity.findViewById<android.view.View>(R.id.button_demo)!!.performClick()
        idle()
        assertEquals(R.id.mainMenuNewFragment, navController.currentDestination?.id)

        // Every destination of the graph opens from the main menu and shows its content.
        val failures = mutableListOf<String>()
        val destinations = navController.graph.flatMap { node ->
            if (node is androidx.navigation.NavGraph) node.map { node to it } else listOf(null to node)
        }
        for ((nested, destination) in destinations) {
            if (destination.id == R.id.splashFragment) continue
            try {
                // A destination of the nested audio-setup graph opens through that graph.
                if (nested != null) navController.navigate(nested.id)
                // Navigating to a nested graph may already land on the wanted child as its start,
                // so only other children are navigated to directly.
                if (navController.currentDestination?.id != destination.id) navController.navigate(destination.id)
                idle()
                assertEquals(destination.id, navController.currentDestination?.id)
            } catch (e: Throwable) {
                // Throwable also catches assertion errors, so each destination's failure is
                // recorded and the loop goes on.
                failures += "${destination.displayName}: $e"
            }
            // Popping back to the main menu, not past it, resets the stack before the next
            // destination.
            navController.popBackStack(R.id.mainMenuNewFragment, false)
            idle()
        }
        assertEquals(emptyList<String>(), failures)
    }
}
