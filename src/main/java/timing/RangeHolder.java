/*
 * Immutable holder for a single TimeRange, exposed as field x.
 */
package timing;

import d.IntHolder;

public final class RangeHolder {
    public static final int MAX = 0;
    public final TimeRange x;

    static {
        new IntHolder(26);
    }

    public RangeHolder(TimeRange range) {
        this.x = range;
    }
}
