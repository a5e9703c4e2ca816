/*
 * Tracks which shortcut slot is being edited and routes list picks into it. getIndex and getTitle
 * serve the first shortcut, and getCount and getSummary the second. Each selector therefore
 * scrolls the list to its slot's stored id and redraws its own button.
 */
package shortcutpresenter

import app.base.BasePresenter
import app.device.decode.DeviceProperties

/**
 * Sets what the main menu's two shortcuts open. The user picks a shortcut button, then a screen
 * in the list; the choice is kept on the phone at once.
 */
class ShortcutPresenter(private val shortcuts: DeviceProperties) : BasePresenter<ShortcutView>() {
    /** The shortcut being set, 1 or 2. */
    private var slot = 1

    override fun onViewAttached() {
        view?.log("ShortcutPresenter - onViewAttached")
        view?.addShortcutButtons(shortcuts.getItems())
        // Button two is drawn first and button one last, through selectButtonOne, so button one
        // ends up marked as the one being set, matching slot 1.
        view?.showButtonTwo(shortcuts.getSummary(), shortcuts.getSummary())
        selectButtonOne()
    }

    /** Sets the first shortcut next. */
    fun selectButtonOne() {
        slot = 1
        // One key goes in as both text and image, since a key names both.
        view?.showButtonOne(shortcuts.getTitle(), shortcuts.getTitle())
        view?.scrollToShortcut(shortcuts.getIndex())
    }

    /** Sets the second shortcut next. */
    fun selectButtonTwo() {
        slot = 2
        view?.showButtonTwo(shortcuts.getSummary(), shortcuts.getSummary())
        view?.scrollToShortcut(shortcuts.getCount())
    }

    /** Makes the shortcut being set open the screen of id [id]. */
    fun selectShortcut(id: Int) {
        view?.log("ShortcutPresenter - selectShortcut = $id")
        if (slot == 1) {
            shortcuts.setIndex(id)
            view?.showButtonOne(shortcuts.getTitle(), shortcuts.getTitle())
        } else {
            shortcuts.setCount(id)
            view?.showButtonTwo(shortcuts.getSummary(), shortcuts.getSummary())
        }
    }
}
