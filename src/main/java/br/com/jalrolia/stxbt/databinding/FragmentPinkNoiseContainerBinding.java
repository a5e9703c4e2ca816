/*
 * Gives typed access to fragment_pink_noise_container: the pink-noise controls, the error screen
 * and the ViewFlipper that holds them. Only the three-argument inflate exists. It builds the tree
 * and passes the root to bind, which finds the views in a fixed order and throws on the first
 * missing id. The root ShimmerFrameLayout also fills shimmerView, so both name one view.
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
import app.ui.binding.UpdateContainerBinding;
import br.com.jalrolia.stxbt.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout fragment_pink_noise_container: the pink-noise controls (image) and the error
 * screen (icon) in a ViewFlipper, under a shimmer root; fields are named as PinkNoiseFragment reads them.
 */
public final class FragmentPinkNoiseContainerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Error screen bound with UpdateContainerBinding from include_error_layout_pink_noise; it is
     * reached under the name icon.
     */
    @NonNull
    public final UpdateContainerBinding icon;

    @NonNull
    public final IncludeFragmentPinkNoiseBinding image;

    /**
     * Same object as the root; bind passes rootView into this slot.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final ViewFlipper viewFlipper;

    private FragmentPinkNoiseContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull UpdateContainerBinding icon, @NonNull IncludeFragmentPinkNoiseBinding image, @NonNull ShimmerFrameLayout shimmerView, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.shimmerView = shimmerView;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPinkNoiseContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only provides layout params. A true
        // attachToParent adds the root by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pink_noise_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentPinkNoiseContainerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. A break therefore reports the exact id that was missing,
        // such as include_error_layout_pink_noise rather than the field name icon.
        missingId: {
            id = R.id.include_error_layout_pink_noise;
            View iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            UpdateContainerBinding icon = UpdateContainerBinding.bind(iconView);
            id = R.id.include_fragment_pink_noise;
            View imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            IncludeFragmentPinkNoiseBinding image = IncludeFragmentPinkNoiseBinding.bind(imageView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // Argument order matters: rootView appears first and fourth, as the root and as
            // shimmerView. A root of any other type throws ClassCastException.
            return new FragmentPinkNoiseContainerBinding((ShimmerFrameLayout) rootView, icon, image, (ShimmerFrameLayout) rootView, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
