/*
 * Binds layout include_fragment_graphic_equalizer to four typed fields: a ButtonEditionCustomView,
 * the LineChart mChart and two BetterSpinner lists. Every inflate overload ends in bind, which
 * finds the views in order and calls the private constructor only once all are present. Fields are
 * therefore never null after construction.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.mpchartlib.charts.LineChart;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout include_fragment_graphic_equalizer: the 15-band chart, the preset and band lists and the band gain editor.
 */
public final class IncludeFragmentGraphicEqualizerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonEditionCustomView buttonEditionTune;

    @NonNull
    public final LineChart mChart;

    @NonNull
    public final BetterSpinner spinnerBand;

    @NonNull
    public final BetterSpinner spinnerPreset;

    /**
     * Private; bind is its only caller, passing the four views in this order.
     */
    private IncludeFragmentGraphicEqualizerBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonEditionCustomView buttonEditionTune, @NonNull LineChart mChart, @NonNull BetterSpinner spinnerBand, @NonNull BetterSpinner spinnerPreset) {
        this.rootView = rootView;
        this.buttonEditionTune = buttonEditionTune;
        this.mChart = mChart;
        this.spinnerBand = spinnerBand;
        this.spinnerPreset = spinnerPreset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching; the caller must add the returned root
     * to a view tree.
     */
    @NonNull
    public static IncludeFragmentGraphicEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFragmentGraphicEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root for bind; the addView
        // that follows runs only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.include_fragment_graphic_equalizer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static IncludeFragmentGraphicEqualizerBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup. For example, if mChart is present but spinner_band is not,
        // id ends as R.id.spinner_band and spinner_preset is never searched.
        int id;
        missingId: {
            id = R.id.button_edition_tune;
            ButtonEditionCustomView buttonEditionTune = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditionTune == null) {
                break missingId;
            }
            // The lookup id is R.id.mChart; the layout must use that id, or bind throws naming it.
            id = R.id.mChart;
            LineChart mChart = ViewBindings.findChildViewById(rootView, id);
            if (mChart == null) {
                break missingId;
            }
            id = R.id.spinner_band;
            BetterSpinner spinnerBand = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBand == null) {
                break missingId;
            }
            id = R.id.spinner_preset;
            BetterSpinner spinnerPreset = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPreset == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is
            // thrown after all lookups succeed.
            return new IncludeFragmentGraphicEqualizerBinding((ConstraintLayout) rootView, buttonEditionTune, mChart, spinnerBand, spinnerPreset);
        }
        // getResourceName turns the missing int id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
