package app.animation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

/**
 * The callback type must itself be an AnimatorUpdateListener for this assignment to compile.
 */
@SuppressLint("NewApi")
public final class AnimatorUpdateForwarder {

    public final ValueAnimator.AnimatorUpdateListener mListener;

    /**
     * Share of each value drawn, 0 to 1: an ObjectAnimator on "phaseY" grows the lines from the
     * bottom while mListener redraws the chart.
     */
    public float phaseY = 1f;

    public AnimatorUpdateForwarder(ValueAnimator.AnimatorUpdateListener callback) {
        this.mListener = callback;

        return;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }

}
