/*
 * Holds the splash screen's views exactly as a caller passes them; nothing here finds, checks or
 * changes a view.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the splash layout (fragment_splash), bound by SplashFragment; the root is passed twice,
 * as the root and as the view the start animation runs on.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final TextView buttonConnect;
    public final TextView buttonDemo;
    /**
     * Typed as Material's FloatingActionButton, unlike the two TextViews held as buttons.
     */
    public final FloatingActionButton floatingButtonHelp;
    /**
     * The same object as root, so a change made through either field shows through the other.
     */
    public final ConstraintLayout motionLayout;
    public final TextView textView;

    public SplashBinding(ConstraintLayout root, TextView buttonConnect, TextView buttonDemo,
            FloatingActionButton floatingButtonHelp, ConstraintLayout motionLayout, TextView textView) {
        this.root = root;
        this.buttonConnect = buttonConnect;
        this.buttonDemo = buttonDemo;
        this.floatingButtonHelp = floatingButtonHelp;
        this.motionLayout = motionLayout;
        this.textView = textView;
    }
}
