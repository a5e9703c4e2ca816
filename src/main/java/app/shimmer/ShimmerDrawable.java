/*
 * Paints a gradient shader over its bounds and shifts it by the animator's fraction to make a
 * moving shimmer. onBoundsChange records the size, rebuilds the shader from the config in shimmer
 * and tries to start the animator. Each animator update invalidates the drawable, so draw
 * repositions the shader matrix. Without a config or a built shader, draw paints nothing.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.bluetooth.ScanState;

public final class ShimmerDrawable extends Drawable {
    public com.facebook.shimmer.a_2 shimmer;
    public ValueAnimator animator = null;
    /**
     * Invalidates on every animation frame, so draw picks up the new fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ShimmerDrawable.this.invalidateSelf();
                }
            };
    public final Paint paint = new Paint();
    /**
     * Holds the bounds' size anchored at 0,0; draw fills exactly this rect.
     */
    public final Rect clipBounds = new Rect();
    public final Matrix shaderMatrix = new Matrix();

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    public final void startAnimation() {
        ValueAnimator valueAnimator = animator;
        // Returns without starting when there is no animator, when it is already started, when the
        // config is missing or its o flag is off, or when no callback is set.
        if (valueAnimator == null || valueAnimator.isStarted()) {
            return;
        }
        com.facebook.shimmer.a_2 config = shimmer;
        if (config == null || !config.o) {
            return;
        }
        if (getCallback() != null) {
            animator.start();
        }
    }

    public final void updateShader() {
        int gradientWidth;
        int gradientHeight;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Empty bounds or a missing config leave the previous shader in place.
        if (width == 0 || height == 0) {
            return;
        }
        com.facebook.shimmer.a_2 config = shimmer;
        if (config == null) {
            return;
        }
        int fixedWidth = config.g;
        // A positive fixed size wins; otherwise the size scales with the bounds, e.g. width 200
        // with i = 0.5 gives 100. Height works the same way with h and j.
        if (fixedWidth <= 0) {
            gradientWidth = Math.round(config.i * width);
        } else {
            gradientWidth = fixedWidth;
        }
        int fixedHeight = config.h;
        if (fixedHeight <= 0) {
            gradientHeight = Math.round(config.j * height);
        } else {
            gradientHeight = fixedHeight;
        }
        // The linear gradient runs from the origin for one gradient width or height. The radial
        // one is centred in the gradient box with radius max(w, h) / √2, e.g. a 100 by 60 box
        // gives about 70.7.
        int shape = config.f;
        // Shape 1 is radial; directions 1 and 3 run the linear gradient vertically
        Shader shader =
                shape != 1
                        ? new LinearGradient(
                        0.0f,
                        0.0f,
                        (config.c == 1 || config.c == 3) ? 0 : gradientWidth,
                        (config.c == 1 || config.c == 3) ? gradientHeight : 0,
                        config.b,
                        config.a,
                        Shader.TileMode.CLAMP)
                        : new RadialGradient(
                        gradientWidth / 2.0f,
                        gradientHeight / 2.0f,
                        (float) (Math.max(gradientWidth, gradientHeight) / Math.sqrt(2.0d)),
                        config.b,
                        config.a,
                        Shader.TileMode.CLAMP);
        // Within this class only onBoundsChange calls updateShader, so a changed config shows
        // after the next bounds change.
        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        float animatedValue = 0.0f;
        float dy;
        if (shimmer == null) {
            return;
        }
        Paint paint = this.paint;
        if (paint.getShader() == null) {
            return;
        }
        // m is used as an angle in degrees, and its slope lengthens the travel. E.g. a 200 by 100
        // rect at 20 degrees (tan ≈ 0.364) gives translateHeight ≈ 172.8 and translateWidth ≈
        // 236.4.
        float tan = (float) Math.tan(Math.toRadians(shimmer.m));
        Rect rect = clipBounds;
        float translateHeight = (rect.width() * tan) + rect.height();
        float translateWidth = (rect.height() * tan) + rect.width();
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            // Without an animator, draw uses fraction 0.
            animatedValue = valueAnimator.getAnimatedFraction();
        }
        // Directions 1 and 3 move only vertically and keep dx at 0. 2 and every other value move
        // only horizontally with dy 0. 1 and the default use the opposite signs of 3 and 2.
        float dx = 0.0f;
        // Move the gradient across the bounds according to the shimmer direction
        switch (shimmer.c) {
            case 1:
                dy = ScanState.offset(translateHeight, -translateHeight, animatedValue, -translateHeight);
                break;
            case 2:
                dx = ScanState.offset(-translateWidth, translateWidth, animatedValue, translateWidth);
                dy = 0.0f;
                break;
            case 3:
                dy = ScanState.offset(-translateHeight, translateHeight, animatedValue, translateHeight);
                break;
            default:
                dx = ScanState.offset(translateWidth, -translateWidth, animatedValue, -translateWidth);
                dy = 0.0f;
                break;
        }
        Matrix matrix = shaderMatrix;
        // Reset, rotate about the rect's centre, then post-translate, so the shift is applied
        // after the rotation.
        matrix.reset();
        matrix.setRotate(shimmer.m, rect.width() / 2.0f, rect.height() / 2.0f);
        matrix.postTranslate(dx, dy);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(rect, paint);
    }

    @Override
    public int getOpacity() {
        com.facebook.shimmer.a_2 config = shimmer;
        // Gives PixelFormat.OPAQUE (-1) when there is no config or neither n nor p is set,
        // otherwise PixelFormat.TRANSLUCENT (-3).
        return (config == null || !(config.n || config.p)) ? -1 : -3;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // The shader rebuild needs the new size; within this class, starting the animator is
        // attempted only here.
        clipBounds.set(0, 0, width, height);
        updateShader();
        startAnimation();
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
