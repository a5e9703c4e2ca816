/*
 * Holds one router output's three choice buttons and its title. bind looks them up by id in the
 * order A, B, A+B, title and throws a NullPointerException naming the first one it does not find.
 * The buttons are typed as TextViews, so any TextView subclass may carry those ids.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout custom_view_router: one output of the router: its A, B and A+B buttons and its title.
 */
public final class CustomViewRouterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buttonRouterA;

    @NonNull
    public final TextView buttonRouterB;

    @NonNull
    public final TextView buttonRouterAb;

    @NonNull
    public final TextView textTitle;

    private CustomViewRouterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonRouterA, @NonNull TextView buttonRouterB, @NonNull TextView buttonRouterAb, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonRouterA = buttonRouterA;
        this.buttonRouterB = buttonRouterB;
        this.buttonRouterAb = buttonRouterAb;
        this.textTitle = textTitle;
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
    public static CustomViewRouterBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the exception names the missing view.
        int id;
        missingId: {
            id = R.id.button_router_a;
            TextView buttonRouterA = ViewBindings.findChildViewById(rootView, id);
            if (buttonRouterA == null) {
                break missingId;
            }
            id = R.id.button_router_b;
            TextView buttonRouterB = ViewBindings.findChildViewById(rootView, id);
            if (buttonRouterB == null) {
                break missingId;
            }
            // button_router_ab is a separate id of its own, not derived from the A and B lookups.
            id = R.id.button_router_ab;
            TextView buttonRouterAb = ViewBindings.findChildViewById(rootView, id);
            if (buttonRouterAb == null) {
                break missingId;
            }
            // text_title is also the title id in the titled value editor binding; each binding
            // searches only under its own root.
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new CustomViewRouterBinding((ConstraintLayout) rootView, buttonRouterA, buttonRouterB, buttonRouterAb, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: without button_router_b, the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
