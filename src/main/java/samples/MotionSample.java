package samples;

import lazy.LazyValue;
import math.Quaternion;

/** One sample of a jump's QH data: the board's orientation (w, x, y, z) and its height in metres. */
public final class MotionSample {
    public final float[] values;
    public final float height;
    public final LazyValue quaternion;

    public MotionSample(float[] values, float height) {
        this.values = values;
        this.height = height;
        this.quaternion = new LazyValue(() -> new Quaternion(values[0], values[1], values[2], values[3]));
    }
}
