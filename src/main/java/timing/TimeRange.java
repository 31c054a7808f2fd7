/*
 * Immutable pair of longs x and y; the constructor does not check their order.
 */
package timing;

public final class TimeRange {
    public final long x;
    public final long y;

    public TimeRange(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
