/*
 * A titled wrapper around a ButtonEditionCustomView. The constructor reads the title from the XML
 * attributes, inflates a layout holding the inner view and a title label, and sets a
 * ButtonEditionWithTitleClickListener built on this view as the inner view's listener. Value,
 * length and enabling calls are forwarded to the inner view, so its rules on the length filter,
 * the field lock and dimming apply unchanged. Unlike the inner view, this class uses binding
 * without null checks.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stxbt.databinding.CustomViewButtonEditionWithTitleBinding;

import br.com.jalrolia.stxbt.R;

import kotlin.jvm.internal.Intrinsics;


import androidx.viewbinding.ViewBindings;

public final class ButtonEditionWithTitleCustomView extends FrameLayout {
    public CustomViewButtonEditionWithTitleBinding binding;
    /**
     * Set by setOnButtonEditionWithTitleCustomViewClickListener; nothing in this class calls it.
     */
    public OnButtonEditionWithTitleCustomViewClickListener editionListener;
    /** What setViewClickable last set; Kotlin callers write it as the viewClickable property. */
    private boolean viewClickable = true;

    public interface OnButtonEditionWithTitleCustomViewClickListener {
        void onDecreaseClick();

        void onIncreaseClick();

        void onTextChanged(String str);

        /** The parametric equalizer screen overrides these two with empty bodies; the view does not call them. */
        default void onButtonEditionTextValueClick() {
        }

        default void onButtonEditionIcon1Click() {
        }
    }

    public ButtonEditionWithTitleCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ButtonEditionWithTitleCustomView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026\n            0,\n        )");
        // Index 0 of this styleable is the title, and it is null if absent. It is read before
        // recycle() because the array must not be used afterwards.
        String string = obtainStyledAttributes.getString(0);
        obtainStyledAttributes.recycle();
        // Inflating runs ButtonEditionCustomView's constructor, so that view's missing-child
        // exception appears here, before the checks below. The root is added by hand as this
        // frame's only child.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_button_edition_with_title, this, false);
        addView(inflate);
        // id tracks the lookup in progress, so the exception names the first missing child:
        // button_edition first, then text_title.
        int id = R.id.button_edition;
        ButtonEditionCustomView buttonEditionCustomView = (ButtonEditionCustomView) ViewBindings.findChildViewById(inflate, R.id.button_edition);
        if (buttonEditionCustomView != null) {
            id = R.id.text_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
            if (textView != null) {
                this.binding = CustomViewButtonEditionWithTitleBinding.bind(inflate);
                ((ButtonEditionCustomView) this.binding.secondaryProvider).setOnButtonEditionCustomViewClickListener(new ButtonEditionWithTitleClickListener(this));
                ((TextView) this.binding.factory).setText(string);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final int getMaxLenght() {
        return ((ButtonEditionCustomView) this.binding.secondaryProvider).getMaxLenght();
    }

    public final String getTextEditValue() {
        return ((ButtonEditionCustomView) this.binding.secondaryProvider).getTextEditValue();
    }

    /**
     * Alpha is set on the inner view, so only the buttons and field dim; the title label keeps
     * full opacity.
     */
    public final void setActivatedBetter(boolean activated) {
        ((ButtonEditionCustomView) this.binding.secondaryProvider).setActivatedBetter(activated);
    }

    public final void setEditTextClickable(boolean clickable) {
        ((ButtonEditionCustomView) this.binding.secondaryProvider).setEditTextClickable(clickable);
    }

    public final void setMaxLenght(int maxLength) {
        ((ButtonEditionCustomView) this.binding.secondaryProvider).setMaxLenght(maxLength);
    }

    public final void setOnButtonEditionWithTitleCustomViewClickListener(OnButtonEditionWithTitleCustomViewClickListener onButtonEditionWithTitleCustomViewClickListener) {
        this.editionListener = onButtonEditionWithTitleCustomViewClickListener;
    }

    public final void setTextEditValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        ((ButtonEditionCustomView) this.binding.secondaryProvider).setTextEditValue(str);
    }

    public final boolean getViewClickable() {
        return this.viewClickable;
    }

    public final void setViewClickable(boolean clickable) {
        // The value is stored before forwarding, so getViewClickable reports the last request even
        // when the inner view keeps its field disabled under its own lock.
        this.viewClickable = clickable;
        ((ButtonEditionCustomView) this.binding.secondaryProvider).setViewClickable(clickable);
    }
}
