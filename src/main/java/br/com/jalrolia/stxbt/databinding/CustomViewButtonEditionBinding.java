package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.view.BetterEditText;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout custom_view_button_edition: a value editor; fields are named as ButtonEditionCustomView reads them.
 */
public final class CustomViewButtonEditionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button headerView;

    @NonNull
    public final Button actionsProvider;

    @NonNull
    public final BetterEditText searchInput;

    @NonNull
    public final View spacerProvider;

    private CustomViewButtonEditionBinding(@NonNull ConstraintLayout rootView, @NonNull Button headerView, @NonNull Button actionsProvider, @NonNull BetterEditText searchInput, @NonNull View spacerProvider) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.actionsProvider = actionsProvider;
        this.searchInput = searchInput;
        this.spacerProvider = spacerProvider;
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
    public static CustomViewButtonEditionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_decreaser;
            Button headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.button_increaser;
            Button actionsProvider = ViewBindings.findChildViewById(rootView, id);
            if (actionsProvider == null) {
                break missingId;
            }
            id = R.id.edit_value;
            BetterEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.view_line;
            View spacerProvider = ViewBindings.findChildViewById(rootView, id);
            if (spacerProvider == null) {
                break missingId;
            }

            return new CustomViewButtonEditionBinding((ConstraintLayout) rootView, headerView, actionsProvider, searchInput, spacerProvider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
