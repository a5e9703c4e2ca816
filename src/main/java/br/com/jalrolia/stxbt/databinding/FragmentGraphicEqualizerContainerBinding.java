/*
 * Gives typed access to the views of fragment_graphic_equalizer_container: the included equalizer
 * layout, the included error layout and their ViewFlipper. Either inflate overload builds the tree
 * and passes the root to bind. bind resolves the views in a fixed order and throws naming the
 * first missing id. Unlike the crossover and delay bindings, there is no separate shimmer field,
 * so the ShimmerFrameLayout is reached only through getRoot.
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
 * View binding of layout fragment_graphic_equalizer_container: the graphic equalizer and its error screen in a flipper, under a shimmer.
 */
public final class FragmentGraphicEqualizerContainerBinding implements ViewBinding {
    /**
     * Sole handle on the ShimmerFrameLayout; bind casts the inflated root to this type.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Built by passing the include's root view to LayoutErrorBinding.bind.
     */
    @NonNull
    public final LayoutErrorBinding includeErrorLayoutGraphicEqualizer;

    @NonNull
    public final IncludeFragmentGraphicEqualizerBinding includeFragmentGraphicEqualizer;

    /**
     * Found under the root by the shared id viewFlipper, the same id name the other containers
     * use.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    private FragmentGraphicEqualizerContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull LayoutErrorBinding includeErrorLayoutGraphicEqualizer, @NonNull IncludeFragmentGraphicEqualizerBinding includeFragmentGraphicEqualizer, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.includeErrorLayoutGraphicEqualizer = includeErrorLayoutGraphicEqualizer;
        this.includeFragmentGraphicEqualizer = includeFragmentGraphicEqualizer;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGraphicEqualizerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGraphicEqualizerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only provides layout params. addView below
        // attaches when asked, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_graphic_equalizer_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentGraphicEqualizerContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup. A failed lookup breaks out with id still naming
        // the view that was not found.
        missingId: {
            id = R.id.include_error_layout_graphic_equalizer;
            View includeErrorLayoutGraphicEqualizerView = ViewBindings.findChildViewById(rootView, id);
            if (includeErrorLayoutGraphicEqualizerView == null) {
                break missingId;
            }
            LayoutErrorBinding includeErrorLayoutGraphicEqualizer = LayoutErrorBinding.bind(includeErrorLayoutGraphicEqualizerView);
            id = R.id.include_fragment_graphic_equalizer;
            View includeFragmentGraphicEqualizerView = ViewBindings.findChildViewById(rootView, id);
            if (includeFragmentGraphicEqualizerView == null) {
                break missingId;
            }
            IncludeFragmentGraphicEqualizerBinding includeFragmentGraphicEqualizer = IncludeFragmentGraphicEqualizerBinding.bind(includeFragmentGraphicEqualizerView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // rootView is cast once here; a root of any other type throws ClassCastException.
            return new FragmentGraphicEqualizerContainerBinding((ShimmerFrameLayout) rootView, includeErrorLayoutGraphicEqualizer, includeFragmentGraphicEqualizer, viewFlipper);
        }
        // Reached only by a break, so id is the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
