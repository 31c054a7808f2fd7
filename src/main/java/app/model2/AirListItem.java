/*
 * Immutable list row that pairs an Air with its position and a best-of-session flag for a
 * ListItem2 list. The three extra fields only mirror constructor values, so equality, hashing and
 * text use index, air and highest alone.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class AirListItem implements ListItem2 {
    public final Air air;
    public final int index;
    public final boolean highest;

    /** The jump's number in its run, and whether it is the best of the session, as the list shows them. */
    public final int number;
    public final boolean highlighted;
    public final int jumpNumber;

    /**
     * Sets number and jumpNumber both to index, and highlighted to highest. Two items built from
     * the same arguments therefore agree on every field.
     */
    public AirListItem(int index, Air air, boolean highest) {
        this.index = index;
        this.air = air;
        this.highest = highest;
        this.number = index;
        this.highlighted = highest;
        this.jumpNumber = index;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirListItem)) {
            return false;
        }
        AirListItem that = (AirListItem) other;
        if (this.index != that.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.air, that.air)) {
            return false;
        }
        if (this.highest != that.highest) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier hash over index, air and highest. Unlike equals, this expects air
        // to be non-null.
        return (((Integer.hashCode(this.index) * 31) + this.air.hashCode()) * 31) + Boolean.hashCode(this.highest);
    }

    public String toString() {
        int i = this.index;
        Air air2 = this.air;
        boolean isHighest = this.highest;
        // The text starts with ListAir, not the class name, so log searches must use that prefix.
        return "ListAir(index=" + i + ", air=" + air2 + ", highest=" + isHighest + ")";
    }
}
