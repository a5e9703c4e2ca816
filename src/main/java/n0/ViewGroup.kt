/*
 * Lazily yields every descendant of a group in child index order, each child directly before its
 * own subtree.
 */
package n0

import android.view.View
import android.view.ViewGroup

/**
 * 把所有子節點全部遞迴出來
 */
internal val ViewGroup.descendants: Sequence<View>
    get() = sequence {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            yield(child)
            if (child is ViewGroup)
                yieldAll(child.descendants)
        }
    }
