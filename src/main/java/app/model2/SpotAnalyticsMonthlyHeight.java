/*
 * Immutable pair of a month number and a height value for spot analytics, compared and hashed by
 * both.
 */
package app.model2;

public final class SpotAnalyticsMonthlyHeight {
    public final float height;
    public final int month;

    /**
     * Neither value is validated, so any int month and any float, including NaN, is stored.
     */
    public SpotAnalyticsMonthlyHeight(int month, float height) {
        this.month = month;
        this.height = height;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotAnalyticsMonthlyHeight)) {
            return false;
        }
        SpotAnalyticsMonthlyHeight that = (SpotAnalyticsMonthlyHeight) other;
        // Float.compare makes two NaN heights equal and separates 0.0f from -0.0f, in line with
        // Float.hashCode.
        return this.month == that.month && Float.compare(this.height, that.height) == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (Integer.hashCode(this.month) * 31) + Float.hashCode(this.height);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SpotAnalyticsMonthlyHeight(month=" + this.month + ", height=" + this.height + ")";
    }
}
