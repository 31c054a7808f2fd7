/*
 * Immutable pair of a month number and a session count. Value equality and hashing cover both
 * ints.
 */
package app.model2;

import util.HashUtils;

public final class SpotAnalyticsMonthlySession {
    public final int month;
    public final int sessions;

    /**
     * Both ints are stored unchecked, so month is not limited to any calendar range.
     */
    public SpotAnalyticsMonthlySession(int month, int sessions) {
        this.month = month;
        this.sessions = sessions;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotAnalyticsMonthlySession)) {
            return false;
        }
        SpotAnalyticsMonthlySession that = (SpotAnalyticsMonthlySession) other;
        return this.month == that.month && this.sessions == that.sessions;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes month times 31 plus sessions. For example, month 3 with 4 sessions gives 97.
        return (Integer.hashCode(this.month) * 31) + Integer.hashCode(this.sessions);
    }

    @Override // java.lang.Object
    public String toString() {
        // The builder holds the text up to ", sessions=", and HashUtils.appendInt receives the
        // count and the closing parenthesis.
        return HashUtils.appendInt(new StringBuilder("SpotAnalyticsMonthlySession(month=").append(this.month).append(", sessions="), this.sessions, ")");
    }
}
