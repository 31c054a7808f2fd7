/*
 * Position given as two float coordinates, with value equality on x and y.
 */
package app.particles;

import app.core.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class AbsolutePosition extends Checks {
    public final float x;
    public final float y;

    public AbsolutePosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AbsolutePosition)) {
            return false;
        } else {

            AbsolutePosition position = (AbsolutePosition) other;
            // x is checked first, and y is compared only when x matches.
            return !Intrinsics.areEqual((Object)this.x, (Object)position.x) ? false : Intrinsics.areEqual((Object)this.y, (Object)position.y);
        }
    }

    @Override
    public final int hashCode() {
        // Example: x=0f, y=1f gives Float.hashCode(1f) + 0*31 = 1065353216, since
        // Float.hashCode(0f) is 0.
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    @Override
    public final String toString() {
        return "Absolute(x=" + this.x + ", y=" + this.y + ')';
    }
}
