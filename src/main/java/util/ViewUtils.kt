/*
 * Gives Java callers static entry points. Child lookup delegates to ViewBindings, and showChild
 * delegates to the ViewFlipper extension, which picks the displayed child by its index.
 */
package util

import android.view.View
import android.widget.ViewFlipper
import androidx.viewbinding.ViewBindings

/** View helpers the screens call by this name. */
object ViewUtils {
    /** The view with [id] under [rootView], or null; the screens cast it to the type they expect. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** Makes [child], one of the flipper's children, the one it shows. */
    @JvmStatic
    fun showChild(flipper: ViewFlipper, child: View) = flipper.showChild(child)
}

/** Makes [subviewFrom], one of this flipper's children, the one it shows. */
fun ViewFlipper.showChild(subviewFrom: View) {
    // indexOfChild gives -1 for a view that is not a direct child, and ViewAnimator then shows the
    // last child.
    displayedChild = indexOfChild(subviewFrom)
}
