/*
 * Wraps a tree already inflated from include_fragment_pink_noise; no inflate method is offered, so
 * the caller inflates and then calls bind. bind looks up a BetterSwitch, a titled edit button, a
 * TextView and a LineChart by id and returns a holder of them. The root is stored twice: as
 * rootView for getRoot and as subtitleText. Each field is filled from an id whose name differs
 * from the field's own name.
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
 * View binding of layout include_fragment_pink_noise, the pink-noise controls; fields are named as
 * PinkNoiseFragment reads them: titleText the gain chart, actionButton the on/off switch, container the
 * gain editor, subtitleText the layout's root.
 */
public final class IncludeFragmentPinkNoiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** The kind the screen's flip to the controls reads; 2 is this layout. */
    public final int stateId = 2;

    /**
     * Filled from id switch_status.
     */
    @NonNull
    public final BetterSwitch actionButton;

    /**
     * Filled from id button_edition_gain.
     */
    @NonNull
    public final ButtonEditionWithTitleCustomView container;

    /**
     * Never looked up by id. bind passes the root itself here, so this is the same object getRoot
     * returns, and changes made through it apply to the whole layout.
     */
    @NonNull
    public final ConstraintLayout subtitleText;

    @NonNull
    public final TextView textStatus;

    /**
     * Filled from id chart_pink_noise.
     */
    @NonNull
    public final LineChart titleText;

    /**
     * Private; bind is the only way to construct one, and it passes the root for both rootView and
     * subtitleText.
     */
    private IncludeFragmentPinkNoiseBinding(@NonNull ConstraintLayout rootView, @NonNull BetterSwitch actionButton, @NonNull ButtonEditionWithTitleCustomView container, @NonNull ConstraintLayout subtitleText, @NonNull TextView textStatus, @NonNull LineChart titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.subtitleText = subtitleText;
        this.textStatus = textStatus;
        this.titleText = titleText;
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
    public static IncludeFragmentPinkNoiseBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int id;
        // Four lookups in order: switch_status, button_edition_gain, text_status,
        // chart_pink_noise. The first null one jumps past the return to the throw.
        missingId: {
            id = R.id.switch_status;
            BetterSwitch actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.button_edition_gain;
            ButtonEditionWithTitleCustomView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.text_status;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }
            id = R.id.chart_pink_noise;
            LineChart titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout twice, for rootView and for subtitleText. A
            // root of any other type throws ClassCastException here.
            return new IncludeFragmentPinkNoiseBinding((ConstraintLayout) rootView, actionButton, container, (ConstraintLayout) rootView, textStatus, titleText);
        }
        // Full resource name of the missing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
