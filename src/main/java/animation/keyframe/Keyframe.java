/*
 * Holds one animation segment: start and end values, start and end frames, and the interpolators
 * that shape the change between them. Frames become progress fractions by dividing their offset
 * from composition.k by the span composition.l minus composition.k. These fractions are worked out
 * on first request and cached. Without a composition, progress always runs from 0 to 1, and a
 * keyframe with no interpolator of any kind counts as static.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import t3.h_2;

public class Keyframe<T> {
    public final h_2 composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;

    /**
     * Float.MIN_VALUE marks a progress not yet worked out; the getters fill it in on their first
     * call with a composition and return the stored value after that.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public float endValueFloat = -3987645.8f;
    public float startValueFloat = -3987645.8f;

    public int endValueInt = 784923401;
    public int startValueInt = 784923401;

    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            // With no end frame, the end progress is set to 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float progress = getStartProgress();
                final float durationFrames = endFrame - startFrame;
                // The frame length is scaled by the same span; for k=0, l=100, startFrame=25 and
                // endFrame=75 this gives 0.25 + 50/100 = 0.75.
                endProgress = progress + (durationFrames / (composition.l - composition.k));
            }
        }
        return endProgress;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.k) / (composition.l - composition.k);
        }
        return startProgress;
    }

    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public Keyframe(a4.c_2 startValue, a4.c_2 endValue) {
        this(null, (T) startValue, (T) endValue, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    /**
     * Start and end are the same object, and with no composition the progress spans 0 to 1.
     */
    public Keyframe(T value) {
        this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public Keyframe(h_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The end frame stays null here, so getEndProgress returns 1 for this keyframe.
     */
    public Keyframe(h_2 composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(h_2 composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
