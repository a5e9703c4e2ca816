/*
 * Binds the tone generator's controls to typed fields. bind is the only way in: it takes a root
 * already inflated elsewhere, finds seven children by id and passes them to the private
 * constructor. Field names don't all match the ids; chart is found under R.id.chart_tone. Once
 * built, every view field is final and non-null, and variant is a constant 0.
 */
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
 * View binding of layout include_fragment_generate_tone, the tone generator's controls; chart is the
 * gain chart.
 */
public final class IncludeFragmentGenerateToneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** The kind the screen's flip to the controls reads; 0 is this layout. */
    public final int variant = 0;

    @NonNull
    public final ConstraintLayout backgroundControlsTone;

    @NonNull
    public final ButtonEditionWithTitleCustomView buttonEditionGain;

    @NonNull
    public final ButtonEditionWithTitleCustomView buttonEditionFrequency;

    @NonNull
    public final LineChart chart;

    /**
     * Kept under its layout id constraintLayout14; bind requires it like the other views, so a
     * layout without it makes bind throw.
     */
    @NonNull
    public final ConstraintLayout constraintLayout14;

    @NonNull
    public final BetterSwitch switchStatus;

    @NonNull
    public final TextView textStatus;

    /**
     * Private; the parameter order here is the order in which bind finds the views.
     */
    private IncludeFragmentGenerateToneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backgroundControlsTone, @NonNull ButtonEditionWithTitleCustomView buttonEditionGain, @NonNull ButtonEditionWithTitleCustomView buttonEditionFrequency, @NonNull LineChart chart, @NonNull ConstraintLayout constraintLayout14, @NonNull BetterSwitch switchStatus, @NonNull TextView textStatus) {
        this.rootView = rootView;
        this.backgroundControlsTone = backgroundControlsTone;
        this.buttonEditionGain = buttonEditionGain;
        this.buttonEditionFrequency = buttonEditionFrequency;
        this.chart = chart;
        this.constraintLayout14 = constraintLayout14;
        this.switchStatus = switchStatus;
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
        // The id under lookup; when a view is missing, the break leaves id on it. For example, a
        // layout without switch_status fails with that id's name after the first five views were
        // found.
        int id;
        missingId: {
            id = R.id.background_controls_tone;
            ConstraintLayout backgroundControlsTone = ViewBindings.findChildViewById(rootView, id);
            if (backgroundControlsTone == null) {
                break missingId;
            }
            id = R.id.button_edition_gain;
            ButtonEditionWithTitleCustomView buttonEditionGain = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditionGain == null) {
                break missingId;
            }
            id = R.id.button_edition_frequency;
            ButtonEditionWithTitleCustomView buttonEditionFrequency = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditionFrequency == null) {
                break missingId;
            }
            // The id is chart_tone though the field is chart, so a failure here is reported as
            // chart_tone.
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
            BetterSwitch switchStatus = ViewBindings.findChildViewById(rootView, id);
            if (switchStatus == null) {
                break missingId;
            }
            id = R.id.text_status;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new IncludeFragmentGenerateToneBinding((ConstraintLayout) rootView, backgroundControlsTone, buttonEditionGain, buttonEditionFrequency, chart, constraintLayout14, switchStatus, textStatus);
        }
        // getResourceName converts the int id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
