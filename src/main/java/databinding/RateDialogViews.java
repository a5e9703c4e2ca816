/*
 * Plain holder for the rate-the-app box; the constructor stores what the caller found, without
 * checks. The four star icons are separate fields, iconStar1 to iconStar4, so code that treats
 * them as a row must name each one; buttonRate is a TextView, not a Button.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the rate-the-app box (fragment_play_store_dialog_box in activity_main), bound by
 * MainActivity.
 */
public final class RateDialogViews {
    public final LinearLayout root;
    public final TextView buttonRate;
    public final ImageView iconStar1;
    public final ImageView iconStar2;
    public final ImageView iconStar3;
    public final ImageView iconStar4;
    public final TextView textMessage;
    public final TextView textQuestion;

    public RateDialogViews(LinearLayout root, TextView buttonRate, ImageView iconStar1, ImageView iconStar2,
            ImageView iconStar3, ImageView iconStar4, TextView textMessage, TextView textQuestion) {
        this.root = root;
        this.buttonRate = buttonRate;
        this.iconStar1 = iconStar1;
        this.iconStar2 = iconStar2;
        this.iconStar3 = iconStar3;
        this.iconStar4 = iconStar4;
        this.textMessage = textMessage;
        this.textQuestion = textQuestion;
    }
}
