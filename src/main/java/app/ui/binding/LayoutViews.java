package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Slot meaning differs between the two constructors.
 */
public final class LayoutViews {
    public final ViewGroup root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;

    /**
     * Third holds the navigation text and fourth and fifth hold the icon and container, not in
     * parameter order.
     */
    public LayoutViews(LinearLayout rootContainer, TextView selectionRequiredText, TextView textView, ImageView thirdScreenIcon, ShimmerFrameLayout thirdScreenContainer, TextView thirdScreenNavigationText) {
        this.root = rootContainer;
        this.first = selectionRequiredText;
        this.second = textView;
        this.fourth = thirdScreenIcon;
        this.fifth = thirdScreenContainer;
        this.third = thirdScreenNavigationText;
    }

    public LayoutViews(ConstraintLayout rootContainer, View selectionRequiredText, View outputTextContainer, View firstScreenNavigationText, View outputText, View navigationRow) {
        this.root = rootContainer;
        this.first = selectionRequiredText;
        this.second = outputTextContainer;
        this.third = firstScreenNavigationText;
        this.fourth = outputText;
        this.fifth = navigationRow;
    }
}
