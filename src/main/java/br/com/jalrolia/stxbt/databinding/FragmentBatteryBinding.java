/*
 * Holds the voltmeter screen's progress bar and four texts, either inflated fresh by inflate or
 * taken from an existing root by bind. inflate always builds the layout unattached, adds it itself
 * when asked, then hands the root to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one missing.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout fragment_battery, the voltmeter screen.
 */
public final class FragmentBatteryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressVoltage;

    @NonNull
    public final TextView textBatteryTitle;

    @NonNull
    public final TextView textVoltageCurrent;

    @NonNull
    public final TextView textVoltageMax;

    @NonNull
    public final TextView textVoltageMin;

    private FragmentBatteryBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressVoltage, @NonNull TextView textBatteryTitle, @NonNull TextView textVoltageCurrent, @NonNull TextView textVoltageMax, @NonNull TextView textVoltageMin) {
        this.rootView = rootView;
        this.progressVoltage = progressVoltage;
        this.textBatteryTitle = textBatteryTitle;
        this.textVoltageCurrent = textVoltageCurrent;
        this.textVoltageMax = textVoltageMax;
        this.textVoltageMin = textVoltageMin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the root gets layout params generated
        // by the parent without being added; the add happens below only on request.
        View root = inflater.inflate(R.layout.fragment_battery, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Ids are checked after inflation, so a layout lacking one throws here, after the root may
        // already have been added to the parent.
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentBatteryBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the throw names the first one not found.
        int id;
        missingId: {
            // The lookup order is progress bar, title, current voltage, maximum, minimum; the
            // first gap found is the one reported.
            id = R.id.progress_voltage;
            ProgressBar progressVoltage = ViewBindings.findChildViewById(rootView, id);
            if (progressVoltage == null) {
                break missingId;
            }
            id = R.id.text_battery_title;
            TextView textBatteryTitle = ViewBindings.findChildViewById(rootView, id);
            if (textBatteryTitle == null) {
                break missingId;
            }
            id = R.id.text_voltage_current;
            TextView textVoltageCurrent = ViewBindings.findChildViewById(rootView, id);
            if (textVoltageCurrent == null) {
                break missingId;
            }
            id = R.id.text_voltage_max;
            TextView textVoltageMax = ViewBindings.findChildViewById(rootView, id);
            if (textVoltageMax == null) {
                break missingId;
            }
            id = R.id.text_voltage_min;
            TextView textVoltageMin = ViewBindings.findChildViewById(rootView, id);
            if (textVoltageMin == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentBatteryBinding((ConstraintLayout) rootView, progressVoltage, textBatteryTitle, textVoltageCurrent, textVoltageMax, textVoltageMin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
