/*
 * Wraps the inflated fragment_crossover_container tree so callers reach its views as typed fields
 * instead of looking them up by id. Both inflate overloads build the tree and hand its root to
 * bind. bind resolves the two included layouts and the ViewFlipper, and stops at the first id it
 * cannot find. The root and the shimmer field are the same ShimmerFrameLayout, so shimmer calls
 * act on the root itself.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout fragment_crossover_container: the crossover and its error screen in a flipper, under a shimmer.
 */
public final class FragmentCrossoverContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes this same view as shimmer too.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final LayoutErrorBinding includeErrorLayoutCrossover;

    @NonNull
    public final IncludeFragmentCrossoverBinding includeFragmentCrossover;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Private, so every instance comes from bind, which has already found each argument.
     */
    private FragmentCrossoverContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull LayoutErrorBinding includeErrorLayoutCrossover, @NonNull IncludeFragmentCrossoverBinding includeFragmentCrossover, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.includeErrorLayoutCrossover = includeErrorLayoutCrossover;
        this.includeFragmentCrossover = includeFragmentCrossover;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCrossoverContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCrossoverContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // the addView below does the attaching. A true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_crossover_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentCrossoverContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out of this block leaves the id of the view
        // that was not found for the message below.
        missingId: {
            id = R.id.include_error_layout_crossover;
            View includeErrorLayoutCrossoverView = ViewBindings.findChildViewById(rootView, id);
            if (includeErrorLayoutCrossoverView == null) {
                break missingId;
            }
            LayoutErrorBinding includeErrorLayoutCrossover = LayoutErrorBinding.bind(includeErrorLayoutCrossoverView);
            id = R.id.include_fragment_crossover;
            View includeFragmentCrossoverView = ViewBindings.findChildViewById(rootView, id);
            if (includeFragmentCrossoverView == null) {
                break missingId;
            }
            IncludeFragmentCrossoverBinding includeFragmentCrossover = IncludeFragmentCrossoverBinding.bind(includeFragmentCrossoverView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The one rootView fills both the root and shimmer slots; a root of any other type
            // throws ClassCastException here.
            return new FragmentCrossoverContainerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView, includeErrorLayoutCrossover, includeFragmentCrossover, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
