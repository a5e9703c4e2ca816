/*
 * Turns layout include_fragment_mive_rex into a typed holder of five child views plus the root.
 * Three of the children are titled edit buttons, one is a LineChart and one is a BetterSpinner.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order and either
 * returns a complete instance or throws, naming the first id it could not find. The fields are
 * final and set once, so a holder always refers to the tree it was bound to.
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
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout include_fragment_mive_rex: the parametric equalizer chart, the band list and the frequency, gain and Q editors.
 */
public final class IncludeFragmentMiveRexBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout, and handed out unchanged by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonEditionWithTitleCustomView buttonEditionFactorQ;

    @NonNull
    public final ButtonEditionWithTitleCustomView buttonEditionFrequency;

    @NonNull
    public final ButtonEditionWithTitleCustomView buttonEditionGain;

    @NonNull
    public final LineChart chartParametric;

    @NonNull
    public final BetterSpinner spinnerChannel;

    /**
     * Private, so the only way to get an instance is through bind or the inflate methods that call
     * it.
     */
    private IncludeFragmentMiveRexBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonEditionWithTitleCustomView buttonEditionFactorQ, @NonNull ButtonEditionWithTitleCustomView buttonEditionFrequency, @NonNull ButtonEditionWithTitleCustomView buttonEditionGain, @NonNull LineChart chartParametric, @NonNull BetterSpinner spinnerChannel) {
        this.rootView = rootView;
        this.buttonEditionFactorQ = buttonEditionFactorQ;
        this.buttonEditionFrequency = buttonEditionFrequency;
        this.buttonEditionGain = buttonEditionGain;
        this.chartParametric = chartParametric;
        this.spinnerChannel = spinnerChannel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFragmentMiveRexBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): the root is created without parent layout
        // params and returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; otherwise the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static IncludeFragmentMiveRexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value equal to the layout root, which bind
        // needs. The explicit addView below then does the attaching when asked.
        View root = inflater.inflate(R.layout.include_fragment_mive_rex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static IncludeFragmentMiveRexBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below can name exactly the view that was not
        // found.
        int id;
        // Any break leaves this block early and skips the return. For example, a tree lacking
        // chart_parametric passes the first three lookups, breaks with id still holding
        // chart_parametric, and never checks spinner_channel.
        missingId: {
            id = R.id.button_edition_factor_q;
            ButtonEditionWithTitleCustomView buttonEditionFactorQ = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditionFactorQ == null) {
                break missingId;
            }
            id = R.id.button_edition_frequency;
            ButtonEditionWithTitleCustomView buttonEditionFrequency = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditionFrequency == null) {
                break missingId;
            }
            id = R.id.button_edition_gain;
            ButtonEditionWithTitleCustomView buttonEditionGain = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditionGain == null) {
                break missingId;
            }
            id = R.id.chart_parametric;
            LineChart chartParametric = ViewBindings.findChildViewById(rootView, id);
            if (chartParametric == null) {
                break missingId;
            }
            id = R.id.spinner_channel;
            BetterSpinner spinnerChannel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerChannel == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The cast of the root can still
            // fail if the tree's top view is not a ConstraintLayout.
            return new IncludeFragmentMiveRexBinding((ConstraintLayout) rootView, buttonEditionFactorQ, buttonEditionFrequency, buttonEditionGain, chartParametric, spinnerChannel);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
