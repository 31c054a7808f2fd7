/*
 * Pair of positions that bound a range. The constructor takes two RelativePosition values but
 * keeps them typed as Checks.
 */
package app.particles;

import app.core.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class RangePosition extends Checks {
    public final Checks min;
    public final Checks max;

    public RangePosition(RelativePosition min, RelativePosition max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RangePosition)) {
            return false;
        } else {

            RangePosition range = (RangePosition) other;
            // min is compared first, and max only when min matches.
            return !Intrinsics.areEqual(this.min, range.min) ? false : Intrinsics.areEqual(this.max, range.max);
        }
    }

    @Override
    public final int hashCode() {
        // min and max must both be non-null here, because their hashCode() is called directly. min
        // is weighted by 31 and max is added plain.
        int result = this.min.hashCode() * 31;
        return this.max.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "between(min=" + this.min + ", max=" + this.max + ')';
    }
}
