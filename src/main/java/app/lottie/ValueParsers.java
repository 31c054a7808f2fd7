/*
 * Parses animated point values for Lottie from a c_2 reader into keyframe containers.
 * parseKeyframes accepts either one static point scaled by Dimensions.dpScale(), or an array whose
 * elements become PathKeyframes with end frames set afterwards. parseAnimatableProperty reads an
 * object holding either such keyframes or separate x and y float keyframes. It returns the
 * keyframes when present, otherwise a split-dimension value.
 */
package app.lottie;

import com.airbnb.lottie.parser.moshi.a_2;
import com.airbnb.lottie.parser.moshi.c_2;

import composition.Composition;

import io.sentry.i3_2;

import java.util.ArrayList;

import keyframe.Keyframe;
import metrics.Dimensions;
import parsers.PathParser;
import path.PathKeyframe;
import values.LiveDataExtensions;

public abstract class ValueParsers {

    public static final i3_2 keyNames = i3_2.u("k", "x", "y");

    public static render.RenderContext parseKeyframes(c_2 reader, Composition composition) {
        ArrayList animation = new ArrayList();
        Keyframe k;
        if(reader.M() != a_2.BEGIN_ARRAY) {
            // A non-array value is a single static point, so the list holds exactly one Keyframe.
            k = new Keyframe(LeaderboardFilterListener.parsePoint(reader, Dimensions.dpScale()));
            animation.add(k);
        }else {
            reader.a();
            while(reader.q()){
                boolean startsWithObject = reader.M() == a_2.BEGIN_OBJECT;
                k = SyncPreferencesBlock.parseKeyframe(reader, composition, Dimensions.dpScale(), PathParser.INSTANCE, startsWithObject, false);
                animation.add(new PathKeyframe(composition, k));
            }
            reader.n();
            // End frames are set only for the array form; the single static point gets no such
            // pass.
            SyncPreferencesContinuation.setEndFrames(animation);
        }

        return new render.RenderContext(1, animation);
    }


    public static animation.AnimatableValue parseAnimatableProperty(c_2 reader, Composition composition) {
        render.RenderContext keyframes = null;
        animation.KeyframeValueList xKeyframes = null, yKeyframes = null;
        // Set when a string (expression) value is found and skipped.
        boolean animated = false;
        reader.g();
        while(reader.M() != a_2.END_OBJECT) {
            switch(reader.Q(keyNames)) {
                case 0: {
                    keyframes = ValueParsers.parseKeyframes(reader, composition);
                    break;
                }
                case 1: {
                    if (reader.M() != a_2.STRING) {
                        xKeyframes = LiveDataExtensions.parseFloat(reader, composition, true);
                    } else {
                        reader.W();
                        // A string value on one axis leaves the other axis parsed normally, and
                        // the warning is added once however many strings appear.
                        animated = true;
                    }
                    break;
                }
                case 2: {
                    if (reader.M() != a_2.STRING) {
                        yKeyframes = LiveDataExtensions.parseFloat(reader, composition, true);
                    } else {
                        reader.W();
                        animated = true;
                    }
                    break;
                }
                default: {
                    reader.V();
                    reader.W();
                    break;
                }
            }
        }
        reader.p();
        if(animated) {
            composition.addWarning("Lottie doesn\'t support expressions.");
        }
        // Keyframes take priority: if both keyframes and x or y values were read, the x and y
        // values are discarded.
        if (keyframes != null) {
            return keyframes;
        }

        // Either axis may be null here when its key was absent or held a string.
        return new animation.AnimatableSplitDimensionPathValue(xKeyframes, yKeyframes);
    }


}
