/*
 * Walks a view tree depth-first, yielding the view itself and then, for a group, every descendant.
 */
package n0

import android.view.View
import android.view.ViewGroup

/**
 * 取得所有的view
 */
internal val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup)
            yieldAll(this@allViews.descendants)
    }
