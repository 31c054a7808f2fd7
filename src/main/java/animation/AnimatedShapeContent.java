/*
 * Holds a shape's content model: a render context, an animatable value, two ShapeStroke models and
 * five keyframe lists, all set once in the constructor. createContent returns null for any
 * drawable and arguments.
 */
package animation;

import c8.ShapeStroke;

import g1.RenderContext;

import app.db.tasks.AnimationDrawable;

import k7.ContentResult;

import p7.ContentModel;

import q7.ContentArgs;

public final class AnimatedShapeContent implements ContentModel {
    public final AnimatableValue animatable;
    public final KeyframeValueList anchor;
    public final RenderContext context;
    public final KeyframeValueList pathValue;
    public final KeyframeValueList positionX;
    public final KeyframeValueList rotation;
    public final KeyframeValueList scale;
    public final ShapeStroke shape;
    public final ShapeStroke stroke;

    /**
     * Arguments are taken in a different order from the field declarations. The first list goes to
     * positionX, the second to pathValue, then rotation, scale and anchor. The first ShapeStroke
     * goes to shape and the second to stroke, so swapping arguments of the same type compiles
     * silently.
     */
    public AnimatedShapeContent(RenderContext renderContext, AnimatableValue animatableValue, ShapeStroke shapeStroke2, KeyframeValueList keyframeValueList, ShapeStroke shapeStroke3, KeyframeValueList keyframeValueList2, KeyframeValueList keyframeValueList3, KeyframeValueList keyframeValueList4, KeyframeValueList keyframeValueList5) {
        this.context = renderContext;
        this.animatable = animatableValue;
        this.shape = shapeStroke2;
        this.positionX = keyframeValueList;
        this.stroke = shapeStroke3;
        this.pathValue = keyframeValueList2;
        this.rotation = keyframeValueList3;
        this.scale = keyframeValueList4;
        this.anchor = keyframeValueList5;
    }

    @Override // p7.ContentModel
    public final ContentResult createContent(AnimationDrawable animationDrawable, ContentArgs contentArgs) {
        return null;
    }
}
