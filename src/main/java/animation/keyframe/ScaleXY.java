package animation.keyframe;

/**
 * Helper class to pass around 2D scale information.
 */
public final class ScaleXY {

    public float scaleX;
    public float scaleY;

    /**
     * The no-arg form gives the identity scale, 1 on both axes.
     */
    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(final float scaleX, final float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}
