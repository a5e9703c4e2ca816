/*
 * Inflates layout layout_error_back, or wraps a tree from it, and holds a Button and a TextView
 * plus the ConstraintLayout root. Both inflate overloads end in bind. bind looks up button_back
 * and then text_error_back and either returns the holder or throws, naming the first id it could
 * not find.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout layout_error_back: the error screen whose button leaves the screen.
 */
public final class LayoutErrorBackBinding implements ViewBinding {
    /**
     * The tree's top view, returned by getRoot; bind casts to ConstraintLayout, so the layout must
     * use one at the top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final TextView textErrorBack;

    /**
     * Private, so every instance comes from bind with both child views present.
     */
    private LayoutErrorBackBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack, @NonNull TextView textErrorBack) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.textErrorBack = textErrorBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params; the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout root rather than the parent. With
        // attachToParent true the addView below attaches it, and parent must then be non-null or
        // NullPointerException is thrown.
        View root = inflater.inflate(R.layout.layout_error_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static LayoutErrorBackBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // A break skips the return and reaches the throw. If button_back is absent,
        // text_error_back is never checked, and the message names button_back.
        missingId: {
            id = R.id.button_back;
            Button buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }
            id = R.id.text_error_back;
            TextView textErrorBack = ViewBindings.findChildViewById(rootView, id);
            if (textErrorBack == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LayoutErrorBackBinding((ConstraintLayout) rootView, buttonBack, textErrorBack);
        }
        // Turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
