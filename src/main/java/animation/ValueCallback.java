package animation;

import render.AnimatedValue;

/**
 * Supplies the value of an animated property; subclasses may compute it from the frame information.
 */
public class ValueCallback {
    /**
     * The frame information holder passed to {@link #getValue(FrameInfo)}; the three-argument
     * constructor stores a byte array here instead.
     */
    public final Object valueHolder;

    /**
     * Returns the value for the given frame information; by default the stored value.
     */
    public Object getValue(FrameInfo frameInfo) {
        // Returns the value the constructor stored, or null after the no-argument constructor.
        return value;
    }

    /**
     * Fills the frame information holder and passes it to {@link #getValue(FrameInfo)}.
     */
    public final Object getValueInternal(float startFrame, float endFrame, Object startValue,
                                    Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress,
                                    float overallProgress) {
        // Valid only on instances built with the first two constructors. The three-argument one
        // stores a byte array, and this cast then throws ClassCastException. The holder is reused
        // on every call, so getValue must not keep it.
        FrameInfo holder = (FrameInfo) valueHolder;
        holder.startFrame = startFrame;
        holder.endFrame = endFrame;
        holder.startValue = startValue;
        holder.endValue = endValue;
        holder.linearKeyframeProgress = linearKeyframeProgress;
        holder.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        holder.overallProgress = overallProgress;
        return getValue(holder);
    }

    public Object value = null;

    public Object key;

    public ValueCallback() {
        valueHolder = new FrameInfo<>();
        value = null;
    }

    public ValueCallback(AnimatedValue value) {
        valueHolder = new FrameInfo<>();
        this.value = value;
    }

    public ValueCallback(String key, byte[] verticalPath, String createPath) {
        this.valueHolder = verticalPath;
        this.key = key;
        this.value = createPath;
    }
}
