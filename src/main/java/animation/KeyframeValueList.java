/*
 * Keyframe list whose current value is a KeyframeValueSet over its own keyframes, the type
 * AnimatableSplitDimensionPathValue casts to.
 */
package animation;

import java.util.ArrayList;
import java.util.List;

import k0.KeyframeBase;

import l7.KeyframeValues;
import l7.KeyframeValueSet;

public final class KeyframeValueList extends KeyframeBase {
    public KeyframeValueList(ArrayList list) {
        super(list, 2);
    }

    @Override // k0.KeyframeBase
    public final KeyframeValues createValue() {
        return new KeyframeValueSet((List) this.keyframes);
    }
}
