package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.soldevia.router.RouterCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout include_fragment_router: the router of the four outputs; fields are named as RouterFragment reads them (icon, image, text and label are outputs 1 to 4, container is the root).
 */
public final class IncludeFragmentRouterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RouterCustomView icon;

    @NonNull
    public final RouterCustomView image;

    @NonNull
    public final RouterCustomView text;

    @NonNull
    public final RouterCustomView label;

    private IncludeFragmentRouterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull RouterCustomView icon, @NonNull RouterCustomView image, @NonNull RouterCustomView text, @NonNull RouterCustomView label) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.image = image;
        this.text = text;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFragmentRouterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFragmentRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_fragment_router, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static IncludeFragmentRouterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.router_channel_1;
            RouterCustomView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.router_channel_2;
            RouterCustomView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.router_channel_3;
            RouterCustomView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.router_channel_4;
            RouterCustomView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new IncludeFragmentRouterBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, icon, image, text, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
