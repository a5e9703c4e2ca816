/*
 * Holds the image and caption views of the action button layout. bind looks each up by id, in
 * order, and throws, naming the first id not found. The root must be a ConstraintLayout, which
 * bind casts.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout custom_view_button_action: an image button with its caption; fields are named as ButtonActionCustomView reads them.
 */
public final class CustomViewButtonActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id button_action.
     */
    @NonNull
    public final ImageView secondaryProvider;

    /**
     * Holds the view with id text_button_action_name.
     */
    @NonNull
    public final TextView factory;

    private CustomViewButtonActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView secondaryProvider, @NonNull TextView factory) {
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
    public static CustomViewButtonActionBinding bind(@NonNull View rootView) {
        // Last id tried; after a failed lookup it is the one the exception names.
        int id;
        missingId: {
            id = R.id.button_action;
            // findChildViewById returns null instead of throwing when no child of the root carries
            // the id.
            ImageView secondaryProvider = ViewBindings.findChildViewById(rootView, id);
            if (secondaryProvider == null) {
                break missingId;
            }
            id = R.id.text_button_action_name;
            TextView factory = ViewBindings.findChildViewById(rootView, id);
            if (factory == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new CustomViewButtonActionBinding((ConstraintLayout) rootView, secondaryProvider, factory);
        }
        // Resolved only on failure, to name the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
