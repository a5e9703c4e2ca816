/*
 * Compound view with a title and two image buttons, one for phase 0 and one for phase 180. The
 * constructor inflates the layout, binds the three children, sets the title from the view's styled
 * attributes and attaches click handlers to both buttons. setValueSelected marks one of the
 * buttons as selected and setViewClickable enables or disables both together. A
 * PhaseSelectionListener can be stored for selection callbacks, and every method after
 * construction works through the binding the constructor sets.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.phase;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stxbt.R;
import br.com.jalrolia.stxbt.databinding.CustomViewPhaseBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.soldevia.crossover.FragmentClickListener;
import app.delay.LevelButtonClickListener;

public final class PhaseCustomView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Selection callback stored by setOnPhaseCustomViewClickListener; it stays null until that is
     * called.
     */
    public PhaseSelectionListener listener;

    /**
     * Assigned only after all three children are found; otherwise the constructor throws, so a
     * constructed view always has it set.
     */
    public CustomViewPhaseBinding binding;

    /**
     * Last value given to setViewClickable; it starts as true.
     */
    public boolean clickable = true;

    public interface PhaseSelectionListener {

        public void onPhaseSelected(int index);
    }

    public PhaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes a
        // child of this FrameLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_phase, this, false);
        addView(view);
        // id reported when a required child view is missing
        int missingId = R.id.button_phase_0;
        ImageButton buttonPhase0 = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_phase_0);
        if (buttonPhase0 != null) {
            missingId = R.id.button_phase_180;
            ImageButton buttonPhase180 = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_phase_180);
            if (buttonPhase180 != null) {
                missingId = R.id.text_phase_title;
                TextView textPhaseTitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_phase_title);
                if (textPhaseTitle != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one.
                    this.binding = new CustomViewPhaseBinding((ConstraintLayout) view, buttonPhase0, buttonPhase180, textPhaseTitle);
                    TypedArray resString = getContext().obtainStyledAttributes(attrs, R.styleable.PhaseCustomView, 0, 0);
                    Intrinsics.checkNotNullExpressionValue(resString, "context.obtainStyledAttr\u2026\n            0,\n        )");
                    CustomViewPhaseBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title comes from the first attribute of the PhaseCustomView styleable;
                    // if that attribute is not set, getString returns null and the title shows no
                    // text.
                    binding.textPhaseTitle.setText(resString.getString(0));
                    CustomViewPhaseBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.buttonPhase0.setOnClickListener(new LevelButtonClickListener(4, this));
                    CustomViewPhaseBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.buttonPhase180.setOnClickListener(new FragmentClickListener(3, this));
                    // The TypedArray is recycled as soon as the title has been read from it.
                    resString.recycle();
                    return;
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId holds that child's
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final int getValueSelected() {
        return DEFAULT_VALUE;
    }

    public final void setOnPhaseCustomViewClickListener(PhaseSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * A value of 0 selects the phase 0 button and 1 selects the phase 180 button, clearing the
     * other so that exactly one is selected afterwards. Any other value leaves both buttons as
     * they were.
     */
    public final void setValueSelected(int phaseValue) {
        switch (phaseValue) {
            case 0:
                CustomViewPhaseBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.buttonPhase0.setSelected(true);
                CustomViewPhaseBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.buttonPhase180.setSelected(false);
                break;
            case 1:
                CustomViewPhaseBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.buttonPhase0.setSelected(false);
                CustomViewPhaseBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.buttonPhase180.setSelected(true);
                break;
        }
    }

    /**
     * Disabled buttons deliver no clicks, so passing false blocks both phase choices until true is
     * passed again.
     */
    public final void setViewClickable(boolean clickable2) {
        this.clickable = clickable2;
        CustomViewPhaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonPhase0.setEnabled(clickable2);
        CustomViewPhaseBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.buttonPhase180.setEnabled(clickable2);
    }
}
