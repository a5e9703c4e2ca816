/*
 * Holds a keyframe list and builds one of four animation classes picked by a fixed integer type.
 */
package animatable;

import java.util.List;

import base.BasePresenter;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class MultiAnimatableValue extends BasePresenter {
    public final int type;

    public MultiAnimatableValue(int i, List list) {
        super(list);
        this.type = i;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Types 0, 1 and 2 each map to their own class. Every other value uses the default.
        switch (this.type) {
            case 0:
                return new w3.b_2((List) this.value);
            case 1:
                return new w3.f_2((List) this.value);
            case 2:
                return new w3.j_2((List) this.value);
            default:
                return new w3.k_2((List) this.value);
        }
    }
}
