/*
 * Wraps a keyframe list and builds one of three animation kinds chosen by an integer type.
 */
package animatable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BasePresenter;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import animation.keyframe.Keyframe;

public final class GradientAnimatableValue extends BasePresenter {
    /**
     * Selects the animation built by createAnimation. The list-only constructor always sets 0.
     */
    public final int type;

    /**
     * Stores the list unchanged. Any normalisation of gradient stops happens only in the other
     * constructor.
     */
    public GradientAnimatableValue(int i, ArrayList arrayList) {
        super(arrayList);
        this.type = i;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Types 0 and 1 share one class, told apart by the flag passed in. Any other value,
        // negative included, falls to the default class.
        switch (this.type) {
            case 0:
                return new w3.e(0, (List) this.value);
            case 1:
                return new w3.e(1, (List) this.value);
            default:
                return new w3.n_2((List) this.value);
        }
    }

    /**
     * Used for gradient keyframes: makes each keyframe's start and end colours use one common set
     * of stop positions before animation. It replaces entries of the caller's list in place.
     */
    public GradientAnimatableValue(ArrayList arrayList) {
        super(arrayList);
        this.type = 0;
        int i = 0;
        while (i < arrayList.size()) {
            Keyframe keyframe = (Keyframe) arrayList.get(i);
            GradientColor startColor = (GradientColor) keyframe.startValue;
            GradientColor endColor = (GradientColor) keyframe.endValue;
            // Keyframes missing a start or end colour are written back unchanged.
            if (startColor != null && endColor != null) {
                float[] startPositions = startColor.positions;
                float[] endPositions = endColor.positions;
                // Merging happens only when the counts differ. Equal-length arrays with different
                // values are left alone.
                if (startPositions.length != endPositions.length) {
                    // Merge both position sets into one sorted array without repeated values
                    float[] merged = new float[(startPositions.length + endPositions.length)];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    int count = 0;
                    // NaN never equals any float, so the first sorted position is always kept as
                    // the starting point for duplicate checks.
                    float last = Float.NaN;
                    for (int j = 0; j < merged.length; j++) {
                        float position = merged[j];
                        if (position != last) {
                            merged[count] = position;
                            last = merged[j];
                            count++;
                        }
                    }
                    // Example: start [0, 0.5, 1] and end [0, 1] sort to [0, 0, 0.5, 1, 1]. That
                    // gives count 3 and positions [0, 0.5, 1].
                    float[] positions = Arrays.copyOfRange(merged, 0, count);
                    GradientColor newStartColor = startColor.copyWithPositions(positions);
                    GradientColor newEndColor = endColor.copyWithPositions(positions);
                    // A new keyframe keeps the composition, interpolator and frame range, and only
                    // the colours change.
                    keyframe = new Keyframe<>(keyframe.composition, newStartColor, newEndColor,
                            keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
                }
            }
            // Every index is written back, including keyframes that were left unchanged.
            arrayList.set(i, keyframe);
            i++;
        }
    }
}
