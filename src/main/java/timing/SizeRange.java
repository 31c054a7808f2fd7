/*
 * Immutable pair of longs x and y; no ordering between them is enforced.
 */
package timing;

public final class SizeRange {
    public final long x;
    public final long y;

    public SizeRange(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
