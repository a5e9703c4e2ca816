/*
 * Holds the container's views as final fields set once in the constructor. The error screen and
 * the limiter controls are themselves nested bindings with their own views.
 */
package app.ui.binding;

import android.widget.ViewFlipper;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.LimiterContentBinding;

/**
 * Views of fragment_limiter_container, bound by LimiterFragment; fields are named as the fragment
 * reads them: headerView12 is the error screen, actionsProvider the limiter, spacerProvider the
 * shimmer (the root itself).
 */
public final class FragmentLimiterContainerBinding {
    public final ShimmerFrameLayout root;
    public final UpdateContainerBinding headerView12;
    public final LimiterContentBinding actionsProvider;
    /**
     * The same object as root, so starting or stopping the shimmer through this field acts on the
     * whole container.
     */
    public final ShimmerFrameLayout spacerProvider;
    public final ViewFlipper viewFlipper;

    public FragmentLimiterContainerBinding(ShimmerFrameLayout root, UpdateContainerBinding headerView12,
            LimiterContentBinding actionsProvider, ShimmerFrameLayout spacerProvider, ViewFlipper viewFlipper) {
        this.root = root;
        this.headerView12 = headerView12;
        this.actionsProvider = actionsProvider;
        this.spacerProvider = spacerProvider;
        this.viewFlipper = viewFlipper;
    }
}
