/*
 * Collects the main screen's views and nested bindings into one immutable holder: title, subtitle
 * and status texts, a view flipper, nested bindings for several sections, and a footer text. The
 * constructor only assigns fields, so every lookup and null check belongs to whoever builds it.
 */
package app.ui.binding;

import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.CustomViewBinding;

public final class MainScreenBinding {
    public final TextView titleText, subtitleText, statusText;
    public final ViewFlipper flipper;
    public final CustomViewBinding completeBinding;
    public final MotionBinding loadingBinding;
    public final CalendarStyleHolder calendarStyle;
    public final ChartBinding chartBinding;
    public final MotionBinding motionBinding;
    public final ShimmerProviders statusHolder;
    public final MainMenuBinding screenHolder;
    public final CustomViewBinding errorBinding;
    public final TextView footerText;

    /**
     * Two parameters share the MotionBinding type (loading and motion) and two share
     * CustomViewBinding (complete and error). Arguments are matched by position, so passing a pair
     * in swapped order still compiles and silently crosses the fields.
     */
    public MainScreenBinding(
            ConstraintLayout container,
            TextView titleText,
            TextView subtitleText,
            TextView statusText,
            ViewFlipper flipper,
            CustomViewBinding completeBinding,
            MotionBinding loadingBinding,
            CalendarStyleHolder calendarStyle,
            ChartBinding chartBinding,
            MotionBinding motionBinding,
            ShimmerProviders statusHolder,
            MainMenuBinding screenHolder,
            CustomViewBinding errorBinding,
            TextView footerText) {

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.flipper = flipper;
        this.completeBinding = completeBinding;
        this.loadingBinding = loadingBinding;
        this.calendarStyle = calendarStyle;
        this.chartBinding = chartBinding;
        this.motionBinding = motionBinding;
        this.statusHolder = statusHolder;
        this.screenHolder = screenHolder;
        this.errorBinding = errorBinding;
        this.footerText = footerText;
    }
}
