/*
 * Attaches ShortcutPresenter to a fake view that keeps the number of screens offered and the index
 * string each shortcut button receives. Picking button two and then screen 9 must change only that
 * button, and the choice must be kept in DeviceProperties.
 */
package shortcutpresenter

import app.device.decode.DeviceProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortcutPresenterTest {
    private val koin = GlobalContext.get()

    private class View : ShortcutView {
        var screens = 0
        // There are two slots, for button one and button two, holding the index argument; the
        // image argument is ignored.
        val buttons = arrayOf("", "")
        override fun addShortcutButtons(shortcuts: List<String>) { screens = shortcuts.size }
        override fun showButtonOne(index: String, image: String) { buttons[0] = index }
        override fun showButtonTwo(index: String, image: String) { buttons[1] = index }
        override fun scrollToShortcut(indexScroll: Int) {}
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aPickedScreenGoesToTheShortcutBeingSetAndIsKept() {
        val presenter: ShortcutPresenter = koin.get()
        val view = View()
        presenter.attachView(view)
        assertEquals(14, view.screens)
        assertEquals(listOf("icon_button_main_menu_shortcut", "icon_button_main_menu_shortcut"), view.buttons.toList())

        presenter.selectButtonTwo()
        presenter.selectShortcut(9)
        assertEquals(listOf("icon_button_main_menu_shortcut", "icon_button_tools_tone"), view.buttons.toList())
        val kept: DeviceProperties = koin.get()
        // After screen 9 is picked for button two, getIndex gives 0 and getCount gives 9.
        assertEquals(listOf(0, 9), listOf(kept.getIndex(), kept.getCount()))
    }
}
