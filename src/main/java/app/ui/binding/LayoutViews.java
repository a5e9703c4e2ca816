/*
 * Holds six views from one of two layouts under shared, layout-neutral field names, so code that
 * reads topView or middleView works with either layout. Each constructor maps its parameters to
 * fields in its own order, so the same field can hold a different kind of view depending on which
 * constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutViews {
    /**
     * A LinearLayout or a ConstraintLayout, depending on the constructor used.
     */
    public final ViewGroup root;
    public final View topView;
    public final View middleView;
    public final View headerView;
    public final View footerView;
    public final View shimmerLayout;

    /**
     * headerView holds the navigation text and footerView and shimmerLayout hold the icon and
     * container, not in parameter order.
     */
    public LayoutViews(LinearLayout rootContainer, TextView selectionRequiredText, TextView textView, ImageView thirdScreenIcon, ShimmerFrameLayout thirdScreenContainer, TextView thirdScreenNavigationText) {
        this.root = rootContainer;
        this.topView = selectionRequiredText;
        this.middleView = textView;
        this.footerView = thirdScreenIcon;
        this.shimmerLayout = thirdScreenContainer;
        this.headerView = thirdScreenNavigationText;
    }

    /**
     * In the ConstraintLayout variant, parameters map in order: the navigation text goes to
     * headerView and the navigationRow view to shimmerLayout, so shimmerLayout need not be a
     * shimmer container here.
     */
    public LayoutViews(ConstraintLayout rootContainer, View selectionRequiredText, View outputTextContainer, View firstScreenNavigationText, View outputText, View navigationRow) {
        this.root = rootContainer;
        this.topView = selectionRequiredText;
        this.middleView = outputTextContainer;
        this.headerView = firstScreenNavigationText;
        this.footerView = outputText;
        this.shimmerLayout = navigationRow;
    }
}
