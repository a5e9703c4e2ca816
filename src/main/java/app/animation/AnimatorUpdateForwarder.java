package app.animation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

import animator.Animations;

/**
 * The callback type must itself be an AnimatorUpdateListener for this assignment to compile.
 */
@SuppressLint("NewApi")
public final class AnimatorUpdateForwarder {

    public final ValueAnimator.AnimatorUpdateListener mListener;

    public AnimatorUpdateForwarder(Animations.AnimatorUpdateCallback callback) {
        this.mListener = callback;

        return;
    }

}
