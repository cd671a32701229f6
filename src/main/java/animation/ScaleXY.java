package animation;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    /**
     * @return the scale as scaleX, "x" and scaleY.
     */
    @Override
    public final String toString() {
        return scaleX + "x" + scaleY;
    }

    /**
     * Defaults to the identity scale, 1x1.
     */
    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
    }
}
