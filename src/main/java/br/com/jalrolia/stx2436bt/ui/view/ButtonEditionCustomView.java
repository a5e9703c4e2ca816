/*
 * A frame with a decrease button, an increase button, an editable value field and an underline,
 * inflated from a layout. The constructor checks all four children, binds them, and passes this
 * view to the click and editor-action listener objects it creates. The field is a BetterEditText,
 * so focusing it clears the shown text until back restores it or Enter keeps the new value.
 * Enabling works on two levels: setViewClickable drives the buttons, and it drives the field only
 * while setEditTextClickable has not locked it.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stxbt.databinding.CustomViewButtonEditionBinding;

import br.com.jalrolia.stxbt.R;

import app.soldevia.crossover.FragmentClickListener;

import app.delay.LevelButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

import listeners.EditorActionListener;

import androidx.viewbinding.ViewBindings;

public class ButtonEditionCustomView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public CustomViewButtonEditionBinding binding;
    public OnButtonEditionCustomViewClickListener editionListener;
    /**
     * This is the field's lock. While it is false, setViewClickable leaves the field alone, so the
     * field stays disabled.
     */
    public boolean editTextEnabled = true;
    /**
     * This is only the stored limit. The constructor installs no filter, so the length is enforced
     * only after setMaxLenght runs.
     */
    public int maxLength = 5;

    public interface OnButtonEditionCustomViewClickListener {
        void onDecreaseClick();

        void onIncreaseClick();

        void onTextChanged(String str);
    }

    public ButtonEditionCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Null attrs are rejected, so this view must come from a layout or be given an attribute
        // set.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_button_edition, this, false);
        addView(inflate);
        // id tracks the child being looked up, so the exception below names the first one missing,
        // checked in the order decreaser, increaser, value field, line.
        int id = R.id.button_decreaser;
        View decreaseButton = ViewBindings.findChildViewById(inflate, R.id.button_decreaser);
        if (decreaseButton != null) {
            id = R.id.button_increaser;
            View increaseButton = ViewBindings.findChildViewById(inflate, R.id.button_increaser);
            if (increaseButton != null) {
                id = R.id.edit_value;
                // The layout's edit_value must be a BetterEditText; any other view type throws
                // ClassCastException here.
                BetterEditText betterEditText = (BetterEditText) ViewBindings.findChildViewById(inflate, R.id.edit_value);
                if (betterEditText != null) {
                    id = R.id.view_line;
                    View lineView = ViewBindings.findChildViewById(inflate, R.id.view_line);
                    if (lineView != null) {
                        this.binding = CustomViewButtonEditionBinding.bind(inflate);
                        increaseButton.setOnClickListener(new FragmentClickListener(19, this));
                        // Each use of binding reads it again and checks for null. A null binding
                        // throws Kotlin's UninitializedPropertyAccessException naming binding.
                        CustomViewButtonEditionBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.buttonDecreaser.setOnClickListener(new LevelButtonClickListener(18, this));
                        CustomViewButtonEditionBinding binding2 = this.binding;
                        if (binding2 != null) {
                            binding2.editValue.setOnEditorActionListener(new EditorActionListener(this));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final int getMaxLenght() {
        return this.maxLength;
    }

    public final String getTextEditValue() {
        CustomViewButtonEditionBinding binding = this.binding;
        if (binding != null) {
            return String.valueOf(binding.editValue.getText());
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setActivatedBetter(boolean activated) {
        // Alpha follows the same flag: 1.0 when active and 0.5 when not. The field's lock still
        // applies through setViewClickable.
        setViewClickable(activated);
        setAlpha(activated ? 1.0f : 0.5f);
    }

    public final void setEditTextClickable(boolean clickable) {
        // This enables or disables the field directly. Calling it with true after
        // setViewClickable(false) leaves the field editable while the buttons stay disabled.
        this.editTextEnabled = clickable;
        CustomViewButtonEditionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.editValue.setEnabled(clickable);
        CustomViewButtonEditionBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding2.viewLine;
        Intrinsics.checkNotNullExpressionValue(view, "binding.viewLine");
        // The underline shows, or leaves the layout while the field cannot be edited.
        view.setVisibility(clickable ? View.VISIBLE : View.GONE);
    }

    public final void setMaxLenght(int maxLength) {
        this.maxLength = maxLength;
        CustomViewButtonEditionBinding binding = this.binding;
        if (binding != null) {
            // The field's whole filter array is replaced by this single LengthFilter, so any other
            // filter set on the field is dropped.
            binding.editValue.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void setOnButtonEditionCustomViewClickListener(OnButtonEditionCustomViewClickListener onButtonEditionCustomViewClickListener) {
        this.editionListener = onButtonEditionCustomViewClickListener;
    }

    public final void setTextEditValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        CustomViewButtonEditionBinding binding = this.binding;
        if (binding != null) {
            // Only the shown text changes. BetterEditText's saved text is set only when focus is
            // gained, so if this runs while the field has focus, a later back press restores the
            // older value.
            binding.editValue.setText(new Editable.Factory().newEditable(str));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void setViewClickable(boolean clickable) {
        CustomViewButtonEditionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonIncreaser.setEnabled(clickable);
        CustomViewButtonEditionBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.buttonDecreaser.setEnabled(clickable);
        // For example, after setEditTextClickable(false), calling setViewClickable(true) enables
        // both buttons but leaves the field disabled.
        if (this.editTextEnabled) {
            CustomViewButtonEditionBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.editValue.setEnabled(clickable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
