/*
 * Gives typed access to the views of fragment_delay_container: the included delay layout, the
 * included error layout and the ViewFlipper that holds them. Either inflate overload builds the
 * tree and calls bind. bind looks up each view in a fixed order and aborts on the first absent id.
 * The root doubles as shimmer, so both fields refer to one ShimmerFrameLayout.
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
 * View binding of layout fragment_delay_container: the delay screen and its error screen in a flipper, under a shimmer; fields are named as DelayFragment reads them (image is the delay screen, shimmer the root).
 */
public final class FragmentDelayContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object as shimmer.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final LayoutErrorBinding includeErrorLayoutDelay;

    @NonNull
    public final IncludeFragmentDelayBinding image;

    @NonNull
    public final ViewFlipper viewFlipper;

    private FragmentDelayContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull LayoutErrorBinding includeErrorLayoutDelay, @NonNull IncludeFragmentDelayBinding image, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.includeErrorLayoutDelay = includeErrorLayoutDelay;
        this.image = image;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDelayContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDelayContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true the root is added
        // by hand, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_delay_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentDelayContainerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block makes every failed lookup break to one shared throw. id always holds
        // the id being searched at that moment.
        missingId: {
            id = R.id.include_error_layout_delay;
            View includeErrorLayoutDelayView = ViewBindings.findChildViewById(rootView, id);
            if (includeErrorLayoutDelayView == null) {
                break missingId;
            }
            LayoutErrorBinding includeErrorLayoutDelay = LayoutErrorBinding.bind(includeErrorLayoutDelayView);
            id = R.id.include_fragment_delay;
            // Looked up by include_fragment_delay but stored as image. If it is absent, the
            // message names include_fragment_delay, not image.
            View imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            IncludeFragmentDelayBinding image = IncludeFragmentDelayBinding.bind(imageView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root is a ShimmerFrameLayout; any other root
            // type fails with ClassCastException.
            return new FragmentDelayContainerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView, includeErrorLayoutDelay, image, viewFlipper);
        }
        // getResourceName turns the int id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
