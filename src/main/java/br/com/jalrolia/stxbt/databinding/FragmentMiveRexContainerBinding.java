/*
 * Gives typed access to fragment_mive_rex_container: the included IncludeFragmentMiveRexBinding
 * layout, an included error layout and the ViewFlipper that holds them. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves the views in a fixed order and stops
 * at the first missing id. The root ShimmerFrameLayout is exposed twice, as getRoot and as
 * shimmerContainer, which are the same object.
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
 * View binding of layout fragment_mive_rex_container: the parametric equalizer and its error screen in a flipper, under a shimmer.
 */
public final class FragmentMiveRexContainerBinding implements ViewBinding {
    /**
     * Same object as shimmerContainer, because bind passes rootView for both.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Its id is include_error_layout_parametric_equalizer and its type is LayoutErrorBackBinding,
     * unlike the LayoutErrorBinding used by most sibling containers.
     */
    @NonNull
    public final LayoutErrorBackBinding includeErrorLayoutParametricEqualizer;

    @NonNull
    public final IncludeFragmentMiveRexBinding includeFragmentMiveRex;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Private, so only bind creates instances, after every view has been found.
     */
    private FragmentMiveRexContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainer, @NonNull LayoutErrorBackBinding includeErrorLayoutParametricEqualizer, @NonNull IncludeFragmentMiveRexBinding includeFragmentMiveRex, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.shimmerContainer = shimmerContainer;
        this.includeErrorLayoutParametricEqualizer = includeErrorLayoutParametricEqualizer;
        this.includeFragmentMiveRex = includeFragmentMiveRex;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMiveRexContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMiveRexContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_mive_rex_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentMiveRexContainerBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out to one shared throw. id is assigned before each search,
        // so it names the view that was not found.
        missingId: {
            id = R.id.include_error_layout_parametric_equalizer;
            View includeErrorLayoutParametricEqualizerView = ViewBindings.findChildViewById(rootView, id);
            if (includeErrorLayoutParametricEqualizerView == null) {
                break missingId;
            }
            // The include's root view is passed to LayoutErrorBackBinding.bind to bind its own
            // children.
            LayoutErrorBackBinding includeErrorLayoutParametricEqualizer = LayoutErrorBackBinding.bind(includeErrorLayoutParametricEqualizerView);
            id = R.id.include_fragment_mive_rex;
            View includeFragmentMiveRexView = ViewBindings.findChildViewById(rootView, id);
            if (includeFragmentMiveRexView == null) {
                break missingId;
            }
            IncludeFragmentMiveRexBinding includeFragmentMiveRex = IncludeFragmentMiveRexBinding.bind(includeFragmentMiveRexView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The same cast rootView fills both the root and shimmerContainer slots; a
            // non-ShimmerFrameLayout root throws ClassCastException.
            return new FragmentMiveRexContainerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView, includeErrorLayoutParametricEqualizer, includeFragmentMiveRex, viewFlipper);
        }
        // Reached only through a break, with id set to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
