package util

import android.view.View
import android.widget.ViewFlipper
import androidx.viewbinding.ViewBindings

/** View helpers of the screens: finding a bound child and flipping a ViewFlipper to a child. */
object ViewUtils {
    /** The descendant of [view] with [id], or null; the view-binding library's lookup. */
    @JvmStatic
    fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    /** Shows [child], one of [flipper]'s children. */
    @JvmStatic
    fun showChild(flipper: ViewFlipper, child: View) {
        flipper.displayedChild = flipper.indexOfChild(child)
    }
}

/** Shows [subviewFrom], one of this flipper's children. */
fun ViewFlipper.showChild(subviewFrom: View) = ViewUtils.showChild(this, subviewFrom)
