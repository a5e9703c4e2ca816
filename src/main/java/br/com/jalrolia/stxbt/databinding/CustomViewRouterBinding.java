package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout custom_view_router: one output of the router; fields are named as RouterCustomView reads them (spacerProvider the B button, actionsProvider the A+B button).
 */
public final class CustomViewRouterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerView;

    @NonNull
    public final TextView spacerProvider;

    @NonNull
    public final TextView actionsProvider;

    @NonNull
    public final TextView searchInput;

    private CustomViewRouterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerView, @NonNull TextView spacerProvider, @NonNull TextView actionsProvider, @NonNull TextView searchInput) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.spacerProvider = spacerProvider;
        this.actionsProvider = actionsProvider;
        this.searchInput = searchInput;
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
        int id;
        missingId: {
            id = R.id.button_router_a;
            TextView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.button_router_b;
            TextView spacerProvider = ViewBindings.findChildViewById(rootView, id);
            if (spacerProvider == null) {
                break missingId;
            }
            id = R.id.button_router_ab;
            TextView actionsProvider = ViewBindings.findChildViewById(rootView, id);
            if (actionsProvider == null) {
                break missingId;
            }
            id = R.id.text_title;
            TextView searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            return new CustomViewRouterBinding((ConstraintLayout) rootView, headerView, spacerProvider, actionsProvider, searchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
