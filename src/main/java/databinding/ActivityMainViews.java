/*
 * Plain holder for views of the main activity that MainActivity looks up itself and passes in; the
 * constructor stores them without checks, so a null passed here stays null. The app bar comes in
 * as appBar and is kept as header, and view9 and toolbarLogo also appear in AppBarMainViews.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_main, bound by MainActivity: the root, the app bar (header), the rate-the-app
 * dialog and its parts.
 */
public final class ActivityMainViews {
    public final FrameLayout container;
    public final AppBarMainViews header;
    public final ConstraintLayout rateDialog;
    public final RateDialogViews rateDialogBox;
    public final ConstraintLayout rateDialogLogo;
    public final ImageButton toolbarLogo;
    public final View view9;

    public ActivityMainViews(FrameLayout container, AppBarMainViews appBar, ConstraintLayout rateDialog,
            RateDialogViews rateDialogBox, ConstraintLayout rateDialogLogo, ImageButton toolbarLogo, View view9) {
        this.container = container;
        this.header = appBar;
        this.rateDialog = rateDialog;
        this.rateDialogBox = rateDialogBox;
        this.rateDialogLogo = rateDialogLogo;
        this.toolbarLogo = toolbarLogo;
        this.view9 = view9;
    }
}
