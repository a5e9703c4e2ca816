/*
 * Holds the container's views as final fields set once in the constructor. The error screen and
 * the four outputs are nested bindings.
 */
package app.ui.binding;

import android.widget.ViewFlipper;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of fragment_phase_container, bound by PhaseFragment; fields are named as the fragment reads
 * them: item is the error screen, label the four outputs, icon the shimmer (the root itself).
 */
public final class FragmentPhaseContainerBinding {
    public final ShimmerFrameLayout root;
    public final UpdateContainerBinding item;
    public final QuadViewBinding label;
    /**
     * The same object as root, so shimmer changes made through it act on the whole container.
     */
    public final ShimmerFrameLayout icon;
    public final ViewFlipper flipper;

    public FragmentPhaseContainerBinding(ShimmerFrameLayout root, UpdateContainerBinding item, QuadViewBinding label,
            ShimmerFrameLayout icon, ViewFlipper flipper) {
        this.root = root;
        this.item = item;
        this.label = label;
        this.icon = icon;
        this.flipper = flipper;
    }
}
