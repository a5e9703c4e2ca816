/*
 * A frame holding an inflated layout with an image and a caption, both filled from the view's XML
 * attributes. The constructor reads the attributes, inflates and checks the two children, then
 * wires the image's click listener and fills both views. After that, the accessors read and write
 * the image and caption through binding. The constructor either finishes with binding set or
 * throws, which is why the accessors use binding without checks.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stxbt.databinding.CustomViewButtonActionBinding;

import br.com.jalrolia.stxbt.R;

import app.delay.LevelButtonClickListener;

import kotlin.jvm.internal.Intrinsics;


import androidx.viewbinding.ViewBindings;

public final class ButtonActionCustomView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public CustomViewButtonActionBinding binding;
    public OnButtonActionCustomViewClickListener clickListener;

    public interface OnButtonActionCustomViewClickListener {
        void onActionClick();
    }

    public ButtonActionCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // In this styleable, index 1 holds the caption and index 0 the image. The array is
        // recycled before inflation, so both values must be read first.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ButtonActionCustomView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026\n            0,\n        )");
        // This is null when the layout gives no caption.
        String string = obtainStyledAttributes.getString(1);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        // The layout is inflated unattached and added by hand, so its root becomes this frame's
        // only child.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_button_action, this, false);
        addView(inflate);
        // id always holds the ID being looked up, so the exception names the first child that is
        // missing. For example, if the image is found but the caption is not, it names
        // text_button_action_name.
        int id = R.id.button_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.button_action);
        if (imageView != null) {
            id = R.id.text_button_action_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_button_action_name);
            if (textView != null) {
                // From here on, secondaryProvider is used as the ImageView and factory as the
                // TextView.
                this.binding = CustomViewButtonActionBinding.bind(inflate);
                ((ImageView) this.binding.secondaryProvider).setOnClickListener(new LevelButtonClickListener(17, this));
                ((TextView) this.binding.factory).setText(string);
                ((ImageView) this.binding.secondaryProvider).setImageDrawable(drawable);
                ((ImageView) this.binding.secondaryProvider).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return;
            }
        }
        // This is reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final Drawable getImageDrawable() {
        // Throws NullPointerException when the image has no drawable, for example when the XML
        // gave none and setImageDrawable was never called.
        Drawable drawable = ((ImageView) this.binding.secondaryProvider).getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "binding.buttonAction.drawable");
        return drawable;
    }

    public final String getText() {
        return ((TextView) this.binding.factory).getText().toString();
    }

    public final void setImageDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "value");
        ((ImageView) this.binding.secondaryProvider).setImageDrawable(drawable);
    }

    public final void setOnButtonActionCustomViewClickListener(OnButtonActionCustomViewClickListener onButtonActionCustomViewClickListener) {
        this.clickListener = onButtonActionCustomViewClickListener;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        ((TextView) this.binding.factory).setText(str);
    }
}
