/*
 * Immutable pair of a kite-brand label and its session count for spot analytics. Equality and
 * hashing use both values.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class SpotAnalyticsKiteBrand {
    public final String label;
    public final int sessions;

    public SpotAnalyticsKiteBrand(String label, int sessions) {
        // Label must be non-null. Sessions is accepted without a range check.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.sessions = sessions;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotAnalyticsKiteBrand)) {
            return false;
        }
        SpotAnalyticsKiteBrand that = (SpotAnalyticsKiteBrand) other;
        return Intrinsics.areEqual(this.label, that.label) && this.sessions == that.sessions;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the label hash times 31 with the session count, matching equals.
        return (this.label.hashCode() * 31) + Integer.hashCode(this.sessions);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SpotAnalyticsKiteBrand(label=" + this.label + ", sessions=" + this.sessions + ")";
    }
}
