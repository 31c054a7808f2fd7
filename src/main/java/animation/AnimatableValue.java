/*
 * Contract for a value that can be keyframed: current values, its keyframes, and whether it
 * animates.
 */
package animation;

import java.util.List;

import l7.KeyframeValues;

public interface AnimatableValue {
    KeyframeValues getValue();

    List getKeyframes();

    boolean hasAnimation();
}
