/*
 * Holds views that a caller finds and passes in. Nothing here looks a view up, checks for null or
 * changes a view, so each field is exactly what the constructor received.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the main-menu limiter panel (custom_view_limiter_main_menu), bound by LimiterCustomView:
 * the limiter LEDs of outputs 1 to 4 and three of their labels.
 */
public final class LimiterBinding {
    public final ConstraintLayout root;
    public final ImageView onIcon;
    public final ImageView statusIcon;
    public final ImageView offIcon;
    public final ImageView ledIcon;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;

    public LimiterBinding(ConstraintLayout root, ImageView imageLimiterActionCh1, ImageView imageLimiterActionCh2,
            ImageView imageLimiterActionCh3, ImageView imageLimiterActionCh4, TextView textView16, TextView textView17,
            TextView textView18) {
        this.root = root;
        // The channel parameters land in order: channel 1 in onIcon, 2 in statusIcon, 3 in offIcon
        // and 4 in ledIcon, so code driving output n must use the matching field.
        this.onIcon = imageLimiterActionCh1;
        this.statusIcon = imageLimiterActionCh2;
        this.offIcon = imageLimiterActionCh3;
        this.ledIcon = imageLimiterActionCh4;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }
}
