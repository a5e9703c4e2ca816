/*
 * Binds the error screen's layout to typed fields: inflate turns the layout resource into a view
 * tree and hands its root to bind, which looks up the button and the error text by id and wraps
 * them with the root ConstraintLayout. Callers then read buttonMainMenu and textErrorMainMenu
 * directly and show getRoot().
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
 * View binding of layout layout_error_main_menu: the error screen whose button retries the read.
 */
public final class LayoutErrorMainMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonMainMenu;

    @NonNull
    public final TextView textErrorMainMenu;

    private LayoutErrorMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonMainMenu, @NonNull TextView textErrorMainMenu) {
        this.rootView = rootView;
        this.buttonMainMenu = buttonMainMenu;
        this.textErrorMainMenu = textErrorMainMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container, and false
        // keeps it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand so that root stays the inflated
        // layout itself; inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.layout_error_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static LayoutErrorMainMenuBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break out of this block leaves it naming the
        // first view that was not found.
        missingId: {
            id = R.id.button_main_menu;
            Button buttonMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (buttonMainMenu == null) {
                break missingId;
            }
            id = R.id.text_error_main_menu;
            TextView textErrorMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (textErrorMainMenu == null) {
                break missingId;
            }

            // The cast needs rootView to be the layout's own root ConstraintLayout; any other view
            // throws ClassCastException.
            return new LayoutErrorMainMenuBinding((ConstraintLayout) rootView, buttonMainMenu, textErrorMainMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
