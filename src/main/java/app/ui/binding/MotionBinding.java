/*
 * Wraps one constraint layout as a nested binding that larger bindings can hold as a typed field.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MotionBinding {
    public final ConstraintLayout motionLayout;

    public MotionBinding(ConstraintLayout motionLayout, int i) {
        this.motionLayout = motionLayout;
    }
}
