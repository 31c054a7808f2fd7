/*
 * Position given as two double coordinates, with value equality on x and y.
 */
package app.particles;

import app.core.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class RelativePosition extends Checks {
    public final double x;
    public final double y;

    public RelativePosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativePosition)) {
            return false;
        } else {

            RelativePosition position = (RelativePosition) other;
            // x is checked first, and y is compared only when x matches.
            return !Intrinsics.areEqual((Object)this.x, (Object)position.x) ? false : Intrinsics.areEqual((Object)this.y, (Object)position.y);
        }
    }

    @Override
    public final int hashCode() {
        // Example: x=0.0, y=1.0 gives Double.hashCode(1.0) + 0*31 = 1072693248, since
        // Double.hashCode(0.0) is 0.
        return Double.hashCode(this.y) + Double.hashCode(this.x) * 31;
    }

    @Override
    public final String toString() {
        return "Relative(x=" + this.x + ", y=" + this.y + ')';
    }
}
