/*
 * Immutable pair of a kite size and the number of sessions flown at that size. Equality and
 * hashing use both values.
 */
package app.model2;

public final class SpotAnalyticsKiteSizeEntry {
    public final int sessions;
    public final float size;

    /**
     * The parameters come in the order sessions then size, the reverse of toString's order.
     */
    public SpotAnalyticsKiteSizeEntry(int sessions, float size) {
        this.size = size;
        this.sessions = sessions;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotAnalyticsKiteSizeEntry)) {
            return false;
        }
        SpotAnalyticsKiteSizeEntry that = (SpotAnalyticsKiteSizeEntry) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode below.
        return Float.compare(this.size, that.size) == 0 && this.sessions == that.sessions;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (Float.hashCode(this.size) * 31) + Integer.hashCode(this.sessions);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SpotAnalyticsKiteSizeEntry(size=" + this.size + ", sessions=" + this.sessions + ")";
    }
}
