package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout fragment_router_container: the router and its error screen in a flipper, under a shimmer; fields are named as RouterFragment reads them (headerBinding is the error screen, actionsBinding the router, spacerProvider the root).
 */
public final class FragmentRouterContainerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout spacerProvider;

    @NonNull
    public final LayoutErrorBinding headerBinding;

    @NonNull
    public final IncludeFragmentRouterBinding actionsBinding;

    @NonNull
    public final ViewFlipper viewFlipper;

    private FragmentRouterContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout spacerProvider, @NonNull LayoutErrorBinding headerBinding, @NonNull IncludeFragmentRouterBinding actionsBinding, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.spacerProvider = spacerProvider;
        this.headerBinding = headerBinding;
        this.actionsBinding = actionsBinding;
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
        missingId: {
            id = R.id.include_error_layout_router;
            View headerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (headerBindingView == null) {
                break missingId;
            }
            LayoutErrorBinding headerBinding = LayoutErrorBinding.bind(headerBindingView);
            id = R.id.include_fragment_router;
            View actionsBindingView = ViewBindings.findChildViewById(rootView, id);
            if (actionsBindingView == null) {
                break missingId;
            }
            IncludeFragmentRouterBinding actionsBinding = IncludeFragmentRouterBinding.bind(actionsBindingView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            return new FragmentRouterContainerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView, headerBinding, actionsBinding, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
