/*
 * Checks on a 360×640 dp screen that the controls the jobs use can be reached whole. unreachable
 * first asks each view's parents to scroll it into view. It then keeps views that are hidden,
 * zero-sized or clipped by the window, or whose text (or hint, when the text is empty) is wider
 * than the room inside its padding, and names them by text or resource entry. all flattens a view
 * tree so tests can filter by type or id. Each test gathers views from the header, menus, editors
 * and dialogs and expects no failures.
 */
package br.com.jalrolia.stx2436bt.ui

import android.graphics.Rect
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The controls the jobs use, judged as a person sees them on a phone-size screen: shown, at full size, in the window.
 * Native graphics measure text as a phone does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensAsSeenTest {
    /**
     * Koin is global, so stopping it after each test lets the next app start fresh.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** The views of [views] that a finger cannot reach whole, scrolled to where a scroll view brings them, or whose text is cut. */
    private fun unreachable(views: List<View>): List<String> = views.filterNot { view ->
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val seen = Rect()
        val whole = view.isShown && view.width > 0 && view.height > 0 &&
            view.getGlobalVisibleRect(seen) && seen.width() >= view.width && seen.height() >= view.height
        whole && (view !is TextView || view.text.ifEmpty { view.hint ?: "" }.let {
            // getDesiredWidth is the text's single-line width; 210 px of text in a 200 px view
            // with 10 px padding on each side (180 px of room) counts as cut.
            Layout.getDesiredWidth(it, view.paint) <= view.width - view.totalPaddingLeft - view.totalPaddingRight
        })
    }.map { (it as? TextView)?.text?.toString() ?: it.resources.getResourceEntryName(it.id) }

    /**
     * Depth-first, with each parent listed before its children.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    private fun AppRun.screen() = current.requireView()

    @Test
    fun theMainMenuShowsTheHeaderAndItsControlsAndTheGearOpensSettings() {
        val run = AppRun.connected(DspStandIn())
        val header = run.activity.binding.header
        val menu = run.screen()
        val controls = listOf(R.id.shortcut01Button, R.id.shortcut02Button, R.id.audioSettingsButton, R.id.toolsButton, R.id.seekBarMainLevel,
            R.id.button_level_ch_1, R.id.button_level_ch_2, R.id.button_level_ch_3, R.id.button_level_ch_4).map { menu.findViewById<View>(it)!! }
        assertEquals(emptyList<String>(), unreachable(listOf(header.buttonSearchBluetooth, header.buttonGear) + controls))
        assertEquals(R.drawable.icon_bt_on, shadowOf(header.buttonSearchBluetooth.background).createdFromResId)

        header.buttonGear.performClick()
        AppRun.idle()
        assertEquals(R.id.settingsFragment, run.navController.currentDestination?.id)
        // Elsewhere the gear has nothing to do, and does not show.
        assertFalse(header.buttonGear.isShown)
    }

    @Test
    fun demoModeShowsItsTextInTheHeader() {
        val run = AppRun.demo()
        assertEquals(emptyList<String>(), unreachable(listOf(run.activity.binding.header.textDemo)))
        // In demo mode the Bluetooth search button is hidden from the header.
        assertFalse(run.activity.binding.header.buttonSearchBluetooth.isShown)
    }

    @Test
    fun everyMenuButtonEditorArrowAndDialogFieldIsWithinReach() {
        val run = AppRun.connected(DspStandIn())
        val cut = mutableListOf<String>()
        fun check(destination: Int, views: (View) -> List<View>) {
            run.open(destination)
            // The condition never holds, so this only runs the looper for the 300 ms timeout while
            // the screen settles.
            AppRun.idleUntil(300) { false }
            val found = views(run.screen())
            // An empty list would pass without checking anything, so each screen must yield at
            // least one view.
            assertTrue("nothing to check on ${run.activity.resources.getResourceEntryName(destination)}", found.isNotEmpty())
            cut += unreachable(found).map { run.activity.resources.getResourceEntryName(destination) + ": " + it }
            // Returning to the main menu after each check means the next destination opens from
            // the same place.
            run.navController.popBackStack(R.id.mainMenuNewFragment, false)
            AppRun.idle()
        }
        val menuButtons = { root: View -> root.all().filterIsInstance<ButtonActionCustomView>() }
        check(R.id.navigation2, menuButtons)
        check(R.id.toolsFragment, menuButtons)
        // The editors' "-" and "+", and the router's source buttons.
        val arrows = setOf(R.id.button_decreaser, R.id.button_increaser, R.id.button_router_a, R.id.button_router_b, R.id.button_router_ab)
        for (editor in listOf(R.id.graphicEqualizerFragment2, R.id.miveRexFragment2, R.id.crossoverFragment2, R.id.routerFragment2, R.id.levelFragment2,
                R.id.limiterFragment2, R.id.delayFragment2, R.id.toneFragment2, R.id.sweepFragment2, R.id.pinkNoiseFragment2, R.id.remoteOutFragment2)) {
            // Only arrows shown on this editor count; hidden ones are left out.
            check(editor) { root -> root.all().filter { it.isShown && it.id in arrows } }
        }
        check(R.id.saveLoadFragment) { root -> listOf(R.id.button_save_load_processor, R.id.button_save_load_mobile, R.id.button_save_load_default).map { root.findViewById<View>(it)!! } }
        // drop(1) removes the RadioGroup itself and keeps its descendants.
        check(R.id.shortcutFragment) { root -> root.findViewById<RadioGroup>(R.id.radio_group_shortcut)!!.all().drop(1) }
        // Settings is opened first, so the password dialog is checked over the settings screen.
        run.open(R.id.settingsFragment)
        check(R.id.changePasswordDialogFragment) { root -> listOf(R.id.edit_current_password, R.id.edit_new_password, R.id.button_change).map { root.findViewById<View>(it)!! } }
        assertEquals(emptyList<String>(), cut)
    }
}
