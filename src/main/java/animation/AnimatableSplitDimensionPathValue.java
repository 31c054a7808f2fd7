/*
 * Combines two per-axis keyframe lists into one animatable value. getValue pairs each list's
 * current values in a SplitKeyframeValues, and the value counts as animated when either axis is.
 */
package animation;

import java.util.List;

import l7.KeyframeValues;
import l7.KeyframeValueSet;
import l7.SplitKeyframeValues;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final KeyframeValueList xValue;
    public final KeyframeValueList yValue;

    public AnimatableSplitDimensionPathValue(KeyframeValueList keyframeValueList, KeyframeValueList keyframeValueList2) {
        this.xValue = keyframeValueList;
        this.yValue = keyframeValueList2;
    }

    @Override // animation.AnimatableValue
    public final KeyframeValues getValue() {
        // The casts hold because KeyframeValueList.createValue returns a KeyframeValueSet.
        return new SplitKeyframeValues((KeyframeValueSet) this.xValue.createValue(), (KeyframeValueSet) this.yValue.createValue());
    }

    @Override // animation.AnimatableValue
    public final List getKeyframes() {
        // Keyframes exist only per axis, so there is no combined list and this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // animation.AnimatableValue
    public final boolean hasAnimation() {
        return this.xValue.hasAnimation() || this.yValue.hasAnimation();
    }
}
