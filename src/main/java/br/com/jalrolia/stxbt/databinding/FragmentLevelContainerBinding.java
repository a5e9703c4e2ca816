/*
 * Gives typed access to the level screen's views: the included level layout, an included error
 * layout and the ViewFlipper that holds them. Either inflate overload creates the tree and hands
 * its root to bind. bind finds the three views in a fixed order and throws on the first missing
 * id. The ShimmerFrameLayout root has no field of its own and is reached through getRoot.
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
 * View binding of layout fragment_level_container: the level screen and its error screen in a flipper, under a shimmer.
 */
public final class FragmentLevelContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to this type.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Bound with LayoutErrorMainMenuBinding, where most other containers here use
     * LayoutErrorBinding.
     */
    @NonNull
    public final LayoutErrorMainMenuBinding includeErrorLayoutLevel;

    @NonNull
    public final IncludeFragmentLevelBinding includeFragmentLevel;

    @NonNull
    public final ViewFlipper viewFlipper;

    private FragmentLevelContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull LayoutErrorMainMenuBinding includeErrorLayoutLevel, @NonNull IncludeFragmentLevelBinding includeFragmentLevel, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.includeErrorLayoutLevel = includeErrorLayoutLevel;
        this.includeFragmentLevel = includeFragmentLevel;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLevelContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLevelContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent only lends layout params, and a true
        // attachToParent adds the root by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_level_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentLevelContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the missing view's id to the exception
        // after the block.
        missingId: {
            id = R.id.include_error_layout_level;
            View includeErrorLayoutLevelView = ViewBindings.findChildViewById(rootView, id);
            if (includeErrorLayoutLevelView == null) {
                break missingId;
            }
            // The included layout's root view is handed to LayoutErrorMainMenuBinding.bind, which
            // binds that include's own views.
            LayoutErrorMainMenuBinding includeErrorLayoutLevel = LayoutErrorMainMenuBinding.bind(includeErrorLayoutLevelView);
            id = R.id.include_fragment_level;
            View includeFragmentLevelView = ViewBindings.findChildViewById(rootView, id);
            if (includeFragmentLevelView == null) {
                break missingId;
            }
            IncludeFragmentLevelBinding includeFragmentLevel = IncludeFragmentLevelBinding.bind(includeFragmentLevelView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The cast requires a ShimmerFrameLayout root; any other root type throws
            // ClassCastException.
            return new FragmentLevelContainerBinding((ShimmerFrameLayout) rootView, includeErrorLayoutLevel, includeFragmentLevel, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
