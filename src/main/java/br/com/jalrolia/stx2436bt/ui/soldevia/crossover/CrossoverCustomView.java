/*
 * Builds a composite crossover control from one layout: a text-editing control with decrease and
 * increase callbacks, a filter-type spinner and two labels, all held in binding. Events from the
 * editor and the spinner reach changeListener through ButtonEditionForwarder and
 * SpinnerSelectionForwarder. Both are attached in the constructor and check viewClickable on each
 * event. The other methods read or write the editor text, maximum length, spinner adapter and
 * selection through binding, so they depend on the constructor having finished.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.crossover;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;
import br.com.jalrolia.stxbt.R;

import app.ui.binding.UpdateContainerBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * custom view crossover
 */
final public class CrossoverCustomView extends FrameLayout {

    /**
     * Set only when the constructor succeeds. The accessors cast icon to the button-edition view
     * and image to the spinner.
     */
    public UpdateContainerBinding binding;
    /**
     * Starts true. While false, the forwarders drop every button, text and spinner event.
     */
    public boolean viewClickable = true;

    public interface CrossoverChangeListener {
        void onPlusClicked();

        void onMinusClicked();

        void onValueChanged(String text);

        void onTypeChanged(int position);
    }

    public CrossoverChangeListener changeListener;

    public CrossoverCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        TypedArray typedArray =
                getContext().obtainStyledAttributes(
                        attrs,
                        R.styleable.CrossoverCustomView,
                        0,
                        0
                );

        // Index 0 of R.styleable.CrossoverCustomView is read as the title; it is null when the
        // attribute is not set.
        String title = typedArray.getString(
                0
        );

        // The title is read before recycling because a recycled TypedArray must not be used.
        typedArray.recycle();

        // With attachToRoot false, the parent still supplies the layout parameters, and addView
        // then attaches the root explicitly.
        View root =
                LayoutInflater
                        .from(getContext())
                        .inflate(
                                R.layout.custom_view_crossover,
                                this,
                                false
                        );

        addView(root);

        // Each lookup stores its ID in id_ before searching. If a view is missing, the nested
        // checks fall through with id_ still naming it, and that ID goes into the exception below.
        // The lookups run in this order: button edition, spinner, frequency text, type-filter
        // text.
        int id_ = R.id.button_edition;
        ButtonEditionCustomView buttonEditionCustomView =
                (ButtonEditionCustomView) ViewBindings.findChildViewById(
                        root,
                        id_);

        if (buttonEditionCustomView != null) {

            id_ = R.id.spinner_type_filter;
            BetterSpinner spinnerBetter =
                    (BetterSpinner) ViewBindings.findChildViewById(
                            root,
                            id_);

            if (spinnerBetter != null) {

                id_ = R.id.text_frequency;
                TextView textFrequency =
                        (TextView) ViewBindings.findChildViewById(
                                root,
                                id_);

                if (textFrequency != null) {

                    id_ = R.id.text_type_filter;
                    TextView textTypeFilter =
                            (TextView) ViewBindings.findChildViewById(
                                    root,
                                    id_);

                    if (textTypeFilter != null) {

                        // The root is cast to ConstraintLayout, so the layout's top-level element
                        // must be one.
                        binding =
                                new UpdateContainerBinding(
                                        (ConstraintLayout) root,
                                        buttonEditionCustomView,
                                        spinnerBetter,
                                        textFrequency,
                                        textTypeFilter,
                                        0
                                );

                        // The styled title goes on the type-filter label. It is null when the
                        // attribute is unset.
                        textTypeFilter.setText(title);

                        ((ButtonEditionCustomView) binding
                                .icon)
                                .setOnButtonEditionCustomViewClickListener(
                                        new ButtonEditionForwarder(CrossoverCustomView.this));

                        ((BetterSpinner) binding
                                .image)
                                .setOnItemSelectedListener(
                                        new SpinnerSelectionForwarder(CrossoverCustomView.this));

                        // Returning here skips the exception, which is reached only when a view
                        // was missing.
                        return;
                    }

                }
            }
        }

        // For example, if text_frequency is absent, id_ equals R.id.text_frequency and the message
        // names that resource.
        String resourceName = root.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public int getMaxLenght() {
        return ((ButtonEditionCustomView) binding.icon).getMaxLenght();
    }

    public SpinnerAdapter getSpinnerAdapter() {
        SpinnerAdapter adapter =
                ((BetterSpinner) binding.image).getAdapter();

        // Throws when the spinner has no adapter, so callers get either a non-null adapter or an
        // exception.
        Intrinsics.checkNotNullExpressionValue(adapter, "binding.spinnerTypeFilter.adapter");

        return adapter;
    }

    public int getSpinnerPosition() {
        return ((BetterSpinner) binding.image).getSelectedItemPosition();
    }

    public String getTextValue() {
        return ((ButtonEditionCustomView) binding.icon).getTextEditValue();
    }

    public void setMaxLenght(int i) {
        ((ButtonEditionCustomView) binding.icon).setMaxLenght(i);
    }

    public void setOnCrossoverCustomViewChangedListener(CrossoverCustomView.CrossoverChangeListener listener) {
        changeListener = listener;
    }

    public void setSpinnerAdapter(SpinnerAdapter value) {
        ((BetterSpinner) binding
                .image)
                .setAdapter(value);
    }


    public void setSpinnerPosition(int position) {
        ((BetterSpinner) binding
                .image).setSelection(position);
    }

    public void setTextValue(String value) {
        ((ButtonEditionCustomView) binding
                .icon).setTextEditValue(value);
    }

    /**
     * Takes effect on the next event, since the forwarders read the flag each time.
     */
    public void setViewClickable(boolean value) {
        viewClickable = value;
    }
}
