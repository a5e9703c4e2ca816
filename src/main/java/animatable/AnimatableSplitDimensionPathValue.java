/*
 * Models a point-valued path whose x and y are animated independently, each from its own float
 * keyframes. The two axes are combined only when an animation is built.
 */
package animatable;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import animation.keyframe.Keyframe;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatAnimatableValue xValue;
    public final FloatAnimatableValue yValue;

    public AnimatableSplitDimensionPathValue(FloatAnimatableValue xValue, FloatAnimatableValue yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each axis builds its own animation, and the result is cast to FloatKeyframeAnimation
        // before being paired. A FloatAnimatableValue axis passes this cast.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) this.xValue.createAnimation(), (FloatKeyframeAnimation) this.yValue.createAnimation());
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // The value has no single keyframe list of points. Callers must use createAnimation or the
        // per-axis values instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // The point is constant only when both axes are constant. One animated axis makes the
        // whole value non-static.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
