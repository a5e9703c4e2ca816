package shortcutpresenter

import app.base.BaseView

/**
 * The shortcut settings: the main menu's two shortcut buttons and the list of screens they can
 * open. A screen is named by its key (`icon_button_…`), which names its text and its image.
 */
interface ShortcutView : BaseView {
    /** Lists the screens a shortcut can open; the radio button of each has its id as id. */
    fun addShortcutButtons(shortcuts: List<String>)

    /** Shows the first shortcut's screen on its button and marks that button as the one being set. */
    fun showButtonOne(index: String, image: String)

    /** Shows the second shortcut's screen on its button and marks that button as the one being set. */
    fun showButtonTwo(index: String, image: String)

    /** Checks the screen of id [indexScroll] in the list and scrolls to it. */
    fun scrollToShortcut(indexScroll: Int)
}
