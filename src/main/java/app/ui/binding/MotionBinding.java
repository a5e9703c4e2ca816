package app.ui.binding;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Wraps a single MotionLayout.
 */
public final class MotionBinding {
    public final MotionLayout motionLayout;

    /**
     * The int argument is ignored.
     */
    public MotionBinding(MotionLayout motionLayout, int i) {
        this.motionLayout = motionLayout;
    }
}
