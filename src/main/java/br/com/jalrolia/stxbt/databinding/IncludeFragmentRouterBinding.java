/*
 * Inflates layout include_fragment_router, or wraps a tree from it, and holds four
 * RouterCustomView children plus the root. Both inflate overloads delegate to bind. bind resolves
 * the four children in order, router_channel_1 to router_channel_4. It either builds the holder or
 * throws, naming the first id it could not find. Nothing is cached beyond the final fields set in
 * the constructor.
 */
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
 * View binding of layout include_fragment_router: the router of the four outputs.
 */
public final class IncludeFragmentRouterBinding implements ViewBinding {
    /**
     * The tree's top view, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from id router_channel_1. The other three follow the same pattern with ids ending in
     * 2, 3 and 4, so the fields count from 1.
     */
    @NonNull
    public final RouterCustomView routerChannel1;

    @NonNull
    public final RouterCustomView routerChannel2;

    @NonNull
    public final RouterCustomView routerChannel3;

    @NonNull
    public final RouterCustomView routerChannel4;

    /**
     * Private, so every instance comes from bind with all four router views present.
     */
    private IncludeFragmentRouterBinding(@NonNull ConstraintLayout rootView, @NonNull RouterCustomView routerChannel1, @NonNull RouterCustomView routerChannel2, @NonNull RouterCustomView routerChannel3, @NonNull RouterCustomView routerChannel4) {
        this.rootView = rootView;
        this.routerChannel1 = routerChannel1;
        this.routerChannel2 = routerChannel2;
        this.routerChannel3 = routerChannel3;
        this.routerChannel4 = routerChannel4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFragmentRouterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent layout params; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static IncludeFragmentRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root rather than the
        // parent. The parent, if any, still supplies layout params.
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
        // Assigned before each lookup so the throw can report which view was missing.
        int id;
        // Leaving this block through a break skips the return. For example, with router_channel_3
        // absent, channels 1 and 2 are found, the break fires with id at router_channel_3, and
        // router_channel_4 is never looked up.
        missingId: {
            id = R.id.router_channel_1;
            RouterCustomView routerChannel1 = ViewBindings.findChildViewById(rootView, id);
            if (routerChannel1 == null) {
                break missingId;
            }
            id = R.id.router_channel_2;
            RouterCustomView routerChannel2 = ViewBindings.findChildViewById(rootView, id);
            if (routerChannel2 == null) {
                break missingId;
            }
            id = R.id.router_channel_3;
            RouterCustomView routerChannel3 = ViewBindings.findChildViewById(rootView, id);
            if (routerChannel3 == null) {
                break missingId;
            }
            id = R.id.router_channel_4;
            RouterCustomView routerChannel4 = ViewBindings.findChildViewById(rootView, id);
            if (routerChannel4 == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded; the root cast still requires a
            // ConstraintLayout.
            return new IncludeFragmentRouterBinding((ConstraintLayout) rootView, routerChannel1, routerChannel2, routerChannel3, routerChannel4);
        }
        // Resource name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
