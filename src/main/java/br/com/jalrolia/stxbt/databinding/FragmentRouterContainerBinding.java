/*
 * Gives typed access to the router screen's views: the included router layout, the included error
 * layout and their ViewFlipper. No inflate is offered, so callers inflate
 * fragment_router_container themselves and pass its root to bind. bind finds the three views in a
 * fixed order and throws naming the first missing id. The ShimmerFrameLayout root is reached only
 * through getRoot.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout fragment_router_container: the router and its error screen in a flipper, under a shimmer (the root).
 */
public final class FragmentRouterContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed root to this type.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final LayoutErrorBinding includeErrorLayoutRouter;

    @NonNull
    public final IncludeFragmentRouterBinding includeFragmentRouter;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Private, so instances come only from bind after all three views are found.
     */
    private FragmentRouterContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull LayoutErrorBinding includeErrorLayoutRouter, @NonNull IncludeFragmentRouterBinding includeFragmentRouter, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.includeErrorLayoutRouter = includeErrorLayoutRouter;
        this.includeFragmentRouter = includeFragmentRouter;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentRouterContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching. A failed lookup breaks here with id still naming
        // the view that was not found.
        missingId: {
            id = R.id.include_error_layout_router;
            View includeErrorLayoutRouterView = ViewBindings.findChildViewById(rootView, id);
            if (includeErrorLayoutRouterView == null) {
                break missingId;
            }
            // The include's root view goes to LayoutErrorBinding.bind, which binds that include's
            // children.
            LayoutErrorBinding includeErrorLayoutRouter = LayoutErrorBinding.bind(includeErrorLayoutRouterView);
            id = R.id.include_fragment_router;
            View includeFragmentRouterView = ViewBindings.findChildViewById(rootView, id);
            if (includeFragmentRouterView == null) {
                break missingId;
            }
            IncludeFragmentRouterBinding includeFragmentRouter = IncludeFragmentRouterBinding.bind(includeFragmentRouterView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The cast requires the view handed to bind to be a ShimmerFrameLayout; otherwise
            // ClassCastException is thrown.
            return new FragmentRouterContainerBinding((ShimmerFrameLayout) rootView, includeErrorLayoutRouter, includeFragmentRouter, viewFlipper);
        }
        // getResourceName turns the failed int id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
