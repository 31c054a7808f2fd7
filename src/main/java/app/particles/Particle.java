/*
 * Immutable value holding one particle's x, y, width, height, color, rotation, scaleX, shape and
 * alpha. Every field is final and set once by the constructor. equals, hashCode and toString all
 * cover the same nine fields in declaration order, so two particles built from equal arguments
 * compare equal and hash alike.
 */
package app.particles;


import util.PrimitiveHash;

import util.HashUtils;
import nl.dionsegijn.konfetti.core.models.Shape;
import kotlin.jvm.internal.Intrinsics;

public final class Particle {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final int color;
    public final float rotation;
    public final float scaleX;
    public final Shape shape;
    public final int alpha;

    public Particle(
            final float x,
            final float y,
            final float width,
            final float height,
            final int color,
            final float rotation,
            final float scaleX,
            final Shape shape,
            final int alpha
    ) {
        // Arguments are stored as given with no checks. A null shape is accepted here, but
        // hashCode then throws because it calls shape.hashCode() directly.
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.shape = shape;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Particle)) return false;
        final Particle particle = (Particle) other;
        // Float fields go through Checks.areEqual while color and alpha use ==; the first field
        // that differs ends the comparison.
        if (!Intrinsics.areEqual((Object)this.x, (Object)particle.x)) return false;
        if (!Intrinsics.areEqual((Object)this.y, (Object)particle.y)) return false;
        if (!Intrinsics.areEqual((Object)this.width, (Object)particle.width)) return false;
        if (!Intrinsics.areEqual((Object)this.height, (Object)particle.height)) return false;
        if (this.color != particle.color) return false;
        if (!Intrinsics.areEqual((Object)this.rotation, (Object)particle.rotation)) return false;
        if (!Intrinsics.areEqual((Object)this.scaleX, (Object)particle.scaleX)) return false;
        if (!Intrinsics.areEqual(this.shape, particle.shape)) return false;
        return this.alpha == particle.alpha;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one value with multiplier 31, starting from x and working outward
        // through y, width, height, color, rotation and scaleX, then shape and alpha. Moving any
        // field to a different place in the chain changes every hash.
        return Integer.hashCode(this.alpha) + (this.shape.hashCode() + PrimitiveHash.addFloat(this.scaleX,
                PrimitiveHash.addFloat(this.rotation, HashUtils.addInt(this.color,
                        PrimitiveHash.addFloat(this.height, PrimitiveHash.addFloat(this.width,
                                PrimitiveHash.addFloat(this.y, Float.hashCode(this.x) * 31, 31), 31), 31), 31),
                        31), 31)) * 31;
    }

    @Override
    public final String toString() {
        return PrimitiveHash.appendAndClose(new StringBuilder("Particle(x=").append(this.x).append(", y=")
                .append(this.y).append(", width=").append(this.width).append(", height=").append(this.height)
                .append(", color=").append(this.color).append(", rotation=").append(this.rotation)
                .append(", scaleX=").append(this.scaleX).append(", shape=").append(this.shape)
                .append(", alpha="), this.alpha, ')');
    }
}
