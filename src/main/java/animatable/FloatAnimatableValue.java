/*
 * Float keyframe value whose animation interpolates the keyframe list held by its base class.
 */
package animatable;

import java.util.ArrayList;
import java.util.List;

import base.BasePresenter;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public final class FloatAnimatableValue extends BasePresenter {
    public FloatAnimatableValue(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        // The stored value is cast to a List of keyframes, so it must hold Float keyframes for the
        // animation to work.
        return new FloatKeyframeAnimation((List) this.value);
    }
}
