/*
 * Builds a Lottie transform from a c_2 reader: anchor point, position, scale, rotation, opacity,
 * start and end opacity, skew and skew axis. It fills whichever of these the reader yields. It
 * then discards each one that is static and equal to its identity value (zero offset, unit scale,
 * zero angle), so AnimatedShapeContent receives null for it.
 */
package app.lottie;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.a_2;
import com.airbnb.lottie.parser.moshi.c_2;

import composition.Composition;

import io.sentry.i3_2;

import java.util.List;

import keyframe.Keyframe;
import keyframe.ScaleXY;
import parsers.ScaleParser;
import values.LiveDataExtensions;

public abstract class TransformParser {

    public static final i3_2 transformNames = i3_2.u("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final i3_2 valueNames = i3_2.u("k");

    public static animation.AnimatedShapeContent parseTransform(c_2 reader, Composition composition) {
        // This result decides both the g() call here and the p() call after the loop, so the two
        // stay paired.
        boolean isObject = reader.M() == a_2.BEGIN_OBJECT;
        if(isObject) {
            reader.g();
        }
        render.RenderContext anchorPoint = null;
        animation.AnimatableValue position = null;
        shape.ShapeStroke scale = null;
        shape.ShapeStroke opacity = null;
        animation.KeyframeValueList rotation = null, startOpacity = null, endOpacity = null, skew = null, skewAxis = null;
        while(reader.q()) {
            switch(reader.Q(transformNames)) {
                case 0: {
                    reader.g();
                    while(reader.q()) {
                        // Inside the anchor entry, only index 0 of valueNames yields keyframes;
                        // anything else goes to V() and W().
                        if(reader.Q(valueNames) != 0) {
                            reader.V();
                            reader.W();
                            continue;
                        }
                        anchorPoint = ValueParsers.parseKeyframes(reader, composition);
                    }

                    reader.p();
                    continue;
                }
                case 1: {
                    position = ValueParsers.parseAnimatableProperty(reader, composition);
                    continue;
                }
                case 2: {
                    scale = new shape.ShapeStroke(4
                    , SyncPreferencesContinuation.parseKeyframes(reader, composition, 1.0F, ScaleParser.INSTANCE, false));
                    continue;
                }
                case 3: {
                    // No continue follows the warning, so case 3 falls into case 4 and its value
                    // is parsed and stored as rotation.
                    composition.addWarning("Lottie doesn\'t support 3D layers.");
                }
                case 4: {
                    rotation = LiveDataExtensions.parseFloat(reader, composition, false);
                    // Make sure the rotation has a starting keyframe.
                    if (((List) rotation.keyframes).isEmpty()) {
                        ((List) rotation.keyframes).add(new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    } else {
                        // A first keyframe without a start value is replaced too, because the
                        // check below unboxes that start value as a Float.
                        if (((Keyframe) ((List) rotation.keyframes).get(0)).startValue == null) {
                            ((List) rotation.keyframes).set(0, new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                        }
                    }
                    continue;
                }
                case 5: {
                    // Opacity, start opacity and end opacity are never dropped after the loop,
                    // even when static.
                    opacity = LiveDataExtensions.parseInteger(reader, composition);
                    continue;
                }
                case 6: {
                    startOpacity = LiveDataExtensions.parseFloat(reader, composition, false);
                    continue;
                }
                case 7: {
                    endOpacity = LiveDataExtensions.parseFloat(reader, composition, false);
                    continue;
                }
                case 8: {
                    skew = LiveDataExtensions.parseFloat(reader, composition, false);
                    continue;
                }
                case 9: {
                    skewAxis = LiveDataExtensions.parseFloat(reader, composition, false);
                    continue;
                }
                default: {
                    reader.V();
                    reader.W();
                }
            }
        }
        if(isObject) {
            reader.p();
        }

        // Drop values that are static defaults.
        if(anchorPoint == null || (anchorPoint.isStatic() && ((PointF)((Keyframe)anchorPoint.keyframes.get(0)).startValue).equals(0.0F,0.0F))) {
            // A static anchor point at (0, 0) is dropped; an animated one is kept even if it
            // starts at zero.
            anchorPoint = null;
        }
        // A split-dimension position is always kept, since only the single-path form is tested for
        // a static (0, 0) start.
        if(position == null || (!(position instanceof animation.AnimatableSplitDimensionPathValue) && position.isStatic()
        && ((PointF) ((Keyframe)position.getKeyframes().get(0)).startValue).equals(0.0F, 0.0F))) {
            position = null;
        }

        // && binds before ||, so rotation is dropped only when null or static with a start of 0.
        if(rotation == null || (rotation.isStatic()) && ((Float)((Keyframe)((List)rotation.keyframes).get(0)).startValue).floatValue() == 0.0F) {
            rotation = null;
        }
        // Scale is dropped only when static at exactly (1, 1); a static (1, 2) is kept.
        if(scale != null && scale.isStatic()) {
            ScaleXY scaleValue = (ScaleXY)((Keyframe)((List)scale.keyframes).get(0)).startValue;
            if(scaleValue.scaleX == 1.0F && scaleValue.scaleY == 1.0F) {
                scale = null;
            }
        }

        // Skew and skew axis follow the rotation rule: dropped when null or static at 0.
        if(skew == null || (skew.isStatic()) && ((Float)((Keyframe)((List)skew.keyframes).get(0)).startValue).floatValue() == 0.0F) {
            skew = null;
        }
        if(skewAxis == null || (skewAxis.isStatic()) && ((Float)((Keyframe)((List)skewAxis.keyframes).get(0)).startValue).floatValue() == 0.0F) {
            skewAxis = null;
        }

        return new animation.AnimatedShapeContent(anchorPoint,position,scale,rotation,opacity,startOpacity,endOpacity,skew,skewAxis);
    }


}
