package a0;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one output's phase control (custom_view_phase), bound by PhaseCustomView: first the 0°
 * button, second the 180° button, third the title.
 */
public final class BindingHolder {
    public final ConstraintLayout root;
    public final View first;
    public final View second;
    public final View third;

    public BindingHolder(ConstraintLayout root, ImageButton buttonPhase0, ImageButton buttonPhase180, TextView textPhaseTitle) {
        this.root = root;
        this.first = buttonPhase0;
        this.second = buttonPhase180;
        this.third = textPhaseTitle;
    }
}
