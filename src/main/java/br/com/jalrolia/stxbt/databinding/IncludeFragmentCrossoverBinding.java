/*
 * Binds layout include_fragment_crossover to ten typed fields, so a screen can drive the
 * LineChart, the check boxes checkboxCanal0 to checkboxCanal3, two CrossoverCustomView editors and
 * two BetterSpinner lists without id lookups. It can be built three ways: inflate with no parent,
 * inflate into a parent, or bind on a root already in place. All three end in bind, which checks
 * every view and only then calls the private constructor. Once built, the fields are final and
 * non-null, and the class keeps no other state.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.mpchartlib.charts.LineChart;
import br.com.jalrolia.stx2436bt.ui.soldevia.crossover.CrossoverCustomView;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout include_fragment_crossover: the four crossover curves, their check boxes, the output and preset lists and the high- and low-pass editors.
 */
public final class IncludeFragmentCrossoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LineChart chartCrossover;

    @NonNull
    public final CheckBox checkboxCanal0;

    @NonNull
    public final CheckBox checkboxCanal1;

    @NonNull
    public final CheckBox checkboxCanal2;

    @NonNull
    public final CheckBox checkboxCanal3;

    @NonNull
    public final LinearLayout checkboxes;

    @NonNull
    public final CrossoverCustomView controlsHpf;

    @NonNull
    public final CrossoverCustomView controlsLpf;

    @NonNull
    public final BetterSpinner spinnerChannel;

    @NonNull
    public final BetterSpinner spinnerPreset;

    /**
     * Private; bind is the only caller, and it passes the views in this order after each null
     * check.
     */
    private IncludeFragmentCrossoverBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chartCrossover, @NonNull CheckBox checkboxCanal0, @NonNull CheckBox checkboxCanal1, @NonNull CheckBox checkboxCanal2, @NonNull CheckBox checkboxCanal3, @NonNull LinearLayout checkboxes, @NonNull CrossoverCustomView controlsHpf, @NonNull CrossoverCustomView controlsLpf, @NonNull BetterSpinner spinnerChannel, @NonNull BetterSpinner spinnerPreset) {
        this.rootView = rootView;
        this.chartCrossover = chartCrossover;
        this.checkboxCanal0 = checkboxCanal0;
        this.checkboxCanal1 = checkboxCanal1;
        this.checkboxCanal2 = checkboxCanal2;
        this.checkboxCanal3 = checkboxCanal3;
        this.checkboxes = checkboxes;
        this.controlsHpf = controlsHpf;
        this.controlsLpf = controlsLpf;
        this.spinnerChannel = spinnerChannel;
        this.spinnerPreset = spinnerPreset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the root gets no layout params from a parent and is not attached,
     * so the caller must add it to a view tree.
     */
    @NonNull
    public static IncludeFragmentCrossoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFragmentCrossoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's root rather than
        // parent. Attaching is done below by addView only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.include_fragment_crossover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static IncludeFragmentCrossoverBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves it on the failing id. For example, if
        // chart_crossover and checkbox_canal0 are found but checkbox_canal1 is missing, id is
        // R.id.checkbox_canal1 and the remaining seven views are never searched.
        int id;
        missingId: {
            id = R.id.chart_crossover;
            // Lookups search rootView's children in the order listed here; the first null ends the
            // block.
            LineChart chartCrossover = ViewBindings.findChildViewById(rootView, id);
            if (chartCrossover == null) {
                break missingId;
            }
            id = R.id.checkbox_canal0;
            CheckBox checkboxCanal0 = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCanal0 == null) {
                break missingId;
            }
            id = R.id.checkbox_canal1;
            CheckBox checkboxCanal1 = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCanal1 == null) {
                break missingId;
            }
            id = R.id.checkbox_canal2;
            CheckBox checkboxCanal2 = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCanal2 == null) {
                break missingId;
            }
            id = R.id.checkbox_canal3;
            CheckBox checkboxCanal3 = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCanal3 == null) {
                break missingId;
            }
            id = R.id.checkboxes;
            LinearLayout checkboxes = ViewBindings.findChildViewById(rootView, id);
            if (checkboxes == null) {
                break missingId;
            }
            id = R.id.controls_hpf;
            CrossoverCustomView controlsHpf = ViewBindings.findChildViewById(rootView, id);
            if (controlsHpf == null) {
                break missingId;
            }
            id = R.id.controls_lpf;
            CrossoverCustomView controlsLpf = ViewBindings.findChildViewById(rootView, id);
            if (controlsLpf == null) {
                break missingId;
            }
            id = R.id.spinner_channel;
            BetterSpinner spinnerChannel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerChannel == null) {
                break missingId;
            }
            id = R.id.spinner_preset;
            BetterSpinner spinnerPreset = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPreset == null) {
                break missingId;
            }

            // Reached only when all ten views were found; the root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new IncludeFragmentCrossoverBinding((ConstraintLayout) rootView, chartCrossover, checkboxCanal0, checkboxCanal1, checkboxCanal2, checkboxCanal3, checkboxes, controlsHpf, controlsLpf, spinnerChannel, spinnerPreset);
        }
        // getResourceName turns the failing int id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
