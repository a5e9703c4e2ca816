/*
 * Holds the update screen's views exactly as a caller passes them; nothing here finds, checks or
 * changes a view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the update-in-progress screen (include_fragment_update), bound by
 * UpdateContainerBinding.inflate; the root is passed twice, as the root and as the animated layout.
 */
public final class ParametricEqualizerView {
    public final ConstraintLayout root;
    /**
     * Being the same object as root, any change made through one of the two fields shows through
     * the other.
     */
    public final ConstraintLayout motionLayout;
    public final ImageView imageView10;
    public final ImageView imageView9;
    /**
     * Callers set its progress directly; this holder keeps no copy of the value and puts no bounds
     * on it.
     */
    public final ProgressBar progressOad;
    public final TextView textUpdateWorking;

    public ParametricEqualizerView(ConstraintLayout root, ConstraintLayout motionLayout, ImageView imageView10,
            ImageView imageView9, ProgressBar progressOad, TextView textUpdateWorking) {
        this.root = root;
        this.motionLayout = motionLayout;
        this.imageView10 = imageView10;
        this.imageView9 = imageView9;
        this.progressOad = progressOad;
        this.textUpdateWorking = textUpdateWorking;
    }
}
