/*
 * Three listeners forward shortcut-screen input to the fragment's presenter. The two buttons
 * choose which slot the next pick fills, and the radio group's checked id is then stored in that
 * slot.
 */
package shortcutpresenter

import android.widget.RadioGroup
import br.com.jalrolia.stx2436bt.ui.settings.shortcut.ShortcutFragment
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView

/** The first shortcut button: the list now sets shortcut 1. */
class ButtonOneClickListener(private val fragment: ShortcutFragment) :
    ButtonActionCustomView.OnButtonActionCustomViewClickListener {
    override fun onActionClick() = fragment.presenter.selectButtonOne()
}

/** The second shortcut button: the list now sets shortcut 2. */
class ButtonTwoClickListener(private val fragment: ShortcutFragment) :
    ButtonActionCustomView.OnButtonActionCustomViewClickListener {
    override fun onActionClick() = fragment.presenter.selectButtonTwo()
}

/** A screen checked in the list: the shortcut being set opens it (the radio button's id). */
class RadioCheckListener(private val fragment: ShortcutFragment) : RadioGroup.OnCheckedChangeListener {
    /**
     * RadioGroup passes -1 when its check is cleared, and that value is forwarded as well.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) = fragment.presenter.selectShortcut(checkedId)
}
