/*
 * Holds the editor slot and the title of the titled value editor. bind finds them by id in order
 * and throws a NullPointerException naming the first missing one.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout custom_view_button_edition_with_title: a value editor under a title; fields are named as ButtonEditionWithTitleCustomView reads them, which casts the editor (a ButtonEditionCustomView) itself.
 */
public final class CustomViewButtonEditionWithTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id button_edition; the lookup only requires it to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout secondaryProvider;

    /**
     * Holds the view with id text_title.
     */
    @NonNull
    public final TextView factory;

    private CustomViewButtonEditionWithTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout secondaryProvider, @NonNull TextView factory) {
        this.rootView = rootView;
        this.secondaryProvider = secondaryProvider;
        this.factory = factory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static CustomViewButtonEditionWithTitleBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception names the view not found.
        int id;
        missingId: {
            id = R.id.button_edition;
            FrameLayout secondaryProvider = ViewBindings.findChildViewById(rootView, id);
            if (secondaryProvider == null) {
                break missingId;
            }
            id = R.id.text_title;
            TextView factory = ViewBindings.findChildViewById(rootView, id);
            if (factory == null) {
                break missingId;
            }

            // Reached only after both lookups; the root must be a ConstraintLayout, or this cast
            // throws ClassCastException.
            return new CustomViewButtonEditionWithTitleBinding((ConstraintLayout) rootView, secondaryProvider, factory);
        }
        // Resolved only on the failing path, where it turns the numeric id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
