/*
 * Groups the animatable properties of a layer transform: anchor point, position, scale, rotation,
 * opacity, skew and start/end opacity. Any property may be null, because the no-argument
 * constructor leaves all nine unset. As a content model it yields no drawable content of its own.
 */
package animatable;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimatableTransform implements ContentModel {
    public final c4.d_2 anchorPoint;
    public final FloatAnimatableValue endOpacity;
    public final GradientAnimatableValue scale;
    public final FloatAnimatableValue skew;
    public final FloatAnimatableValue skewAngle;
    public final FloatAnimatableValue startOpacity;
    public final AnimatableValue<PointF, PointF> position;
    public final FloatAnimatableValue rotation;
    public final MultiAnimatableValue opacity;

    public AnimatableTransform() {
        // Every property is null here, so readers of any field must handle a missing value.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are stored as given, with no null checks or copying, in the same order as the
     * parameter list.
     */
    public AnimatableTransform(c4.d_2 anchorPoint, AnimatableValue<PointF, PointF> position, GradientAnimatableValue scale, FloatAnimatableValue rotation, MultiAnimatableValue opacity, FloatAnimatableValue skewAngle, FloatAnimatableValue skew, FloatAnimatableValue startOpacity, FloatAnimatableValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skewAngle = skewAngle;
        this.skew = skew;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer baseLayer) {
        // Returns null for every layer and composition, so callers get no Content object from a
        // transform.
        return null;
    }
}
