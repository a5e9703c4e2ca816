package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.mpchartlib.charts.LineChart;
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout include_fragment_generate_tone, the tone generator's controls; fields are
 * named as ToneFragment reads them: chart the gain chart, switchView the on/off switch, leftView the
 * frequency editor, frame the gain editor.
 */
public final class IncludeFragmentGenerateToneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** The kind the screen's flip to the controls reads; 0 is this layout. */
    public final int variant = 0;

    @NonNull
    public final ConstraintLayout backgroundControlsTone;

    @NonNull
    public final ButtonEditionWithTitleCustomView frame;

    @NonNull
    public final ButtonEditionWithTitleCustomView leftView;

    @NonNull
    public final LineChart chart;

    @NonNull
    public final ConstraintLayout constraintLayout14;

    @NonNull
    public final BetterSwitch switchView;

    @NonNull
    public final TextView textStatus;

    private IncludeFragmentGenerateToneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backgroundControlsTone, @NonNull ButtonEditionWithTitleCustomView frame, @NonNull ButtonEditionWithTitleCustomView leftView, @NonNull LineChart chart, @NonNull ConstraintLayout constraintLayout14, @NonNull BetterSwitch switchView, @NonNull TextView textStatus) {
        this.rootView = rootView;
        this.backgroundControlsTone = backgroundControlsTone;
        this.frame = frame;
        this.leftView = leftView;
        this.chart = chart;
        this.constraintLayout14 = constraintLayout14;
        this.switchView = switchView;
        this.textStatus = textStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static IncludeFragmentGenerateToneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.background_controls_tone;
            ConstraintLayout backgroundControlsTone = ViewBindings.findChildViewById(rootView, id);
            if (backgroundControlsTone == null) {
                break missingId;
            }
            id = R.id.button_edition_gain;
            ButtonEditionWithTitleCustomView frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.button_edition_frequency;
            ButtonEditionWithTitleCustomView leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }
            id = R.id.chart_tone;
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.constraintLayout14;
            ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout14 == null) {
                break missingId;
            }
            id = R.id.switch_status;
            BetterSwitch switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }
            id = R.id.text_status;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            return new IncludeFragmentGenerateToneBinding((ConstraintLayout) rootView, backgroundControlsTone, frame, leftView, chart, constraintLayout14, switchView, textStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
