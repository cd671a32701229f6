/*
 * Holds one segment of an animated value: start and end values, the frames it covers and up to
 * three interpolators (one general, or separate y and x). The constructors without a composition
 * make a keyframe whose progress is fixed at 0 to 1, and since they set no interpolator, isStatic
 * is true for them. With a composition, getStartProgress and getEndProgress turn frames into
 * fractions of the composition's frame span. Each fraction is computed on first call and cached in
 * a field, so later edits to the frames are not seen.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import render.Composition;

/**
 * A keyframe of an animated value: its start and end values, the frames it spans and its interpolators.
 */
public class Keyframe<T> {

    /**
     * The value at the start of this keyframe.
     */
    public final T startValue;

    /**
     * The value at the end of this keyframe.
     */
    public T endValue;

    /**
     * The frame at which this keyframe starts.
     */
    public final float startFrame;
    /**
     * May be null: getEndProgress then reports 1. Not final, but a change after the first
     * getEndProgress call has no effect because the result is cached.
     */
    public Float endFrame;


    /**
     * The interpolator of this keyframe, or null.
     */
    public final Interpolator interpolator;
    /**
     * Set only by the constructors that take separate y and x interpolators. A non-null value here
     * makes isStatic false even when interpolator is null.
     */
    public final Interpolator yInterpolator;
    public final Interpolator xInterpolator;

    /**
     * Null in the value-only constructors, which makes the progress methods return fixed 0 and 1
     * without reading any frame.
     */
    public final Composition composition;
    public float startProgressRaw = -3987645.8f;
    public float endProgressRaw = -3987645.8f;
    public int startIntRaw = 784923401;
    public int endIntRaw = 784923401;
    /**
     * Float.MIN_VALUE marks "not computed yet". The progress methods fill these fields once, and
     * nothing in this class resets them.
     */
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Ends where the keyframe ends within the composition. With composition frames 0 to 100,
     * startFrame 20 and endFrame 50, the start progress is 0.2, the span is 30 / 100 = 0.3, so the
     * result is 0.5.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (cachedEndProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                cachedEndProgress = 1f;
            } else {
                // Gets the start progress first because the end is measured as start plus this
                // keyframe's own share of the span.
                float startProgress = getStartProgress();
                float endToStartProgress = (endFrame - startFrame) /
                        (composition.endFrame - composition.startFrame);
                cachedEndProgress = startProgress + endToStartProgress;
            }
        }
        return cachedEndProgress;
    }

    /**
     * With composition frames 0 to 100 and startFrame 20, the result is (20 - 0) / (100 - 0) =
     * 0.2, and that value is cached.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (cachedStartProgress == Float.MIN_VALUE) {
            cachedStartProgress = (startFrame - composition.startFrame) /
                    (composition.endFrame - composition.startFrame);
        }
        return cachedStartProgress;
    }

    /**
     * Holds one constant value: start and end are the same object, and there are no interpolators.
     */
    public Keyframe(T first) {
        this.composition = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
        this.startValue = first;
        this.endValue = first;
        this.interpolator = null;
        this.yInterpolator = null;
        this.xInterpolator = null;
    }

    public Keyframe(model.KeyframeValue first, model.KeyframeValue second) {
        this.composition = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
        // The cast to T is unchecked, so a wrong T fails only where the value is later read as T.
        this.startValue = (T)first;
        this.endValue = (T)second;
        this.interpolator = null;
        this.yInterpolator = null;
        this.xInterpolator = null;
    }

    public Keyframe(Composition composition, PointF startValue, PointF endValue,
                    Interpolator interpolator, Interpolator yInterpolator, Interpolator xInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T)startValue;
        this.endValue = (T)endValue;
        this.interpolator = interpolator;
        this.yInterpolator = yInterpolator;
        this.xInterpolator = xInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(Composition composition,
                    Object startValue, Object endValue,
                    BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T)startValue;
        this.endValue = (T)endValue;
        this.interpolator = interpolator;
        yInterpolator = null;
        xInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves endFrame null, so with a composition, getEndProgress returns 1.
     */
    public Keyframe(Composition composition,
                    Object startValue, Object endValue,
                    BaseInterpolator yInterpolator, BaseInterpolator xInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T)startValue;
        this.endValue = (T)endValue;
        this.interpolator = null;
        this.yInterpolator = yInterpolator;
        this.xInterpolator = xInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * True only when all three interpolators are null.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.yInterpolator == null && this.xInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
