package app.model2;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpotAnalyticsKiteSize {
    public final List<SpotAnalyticsKiteSizeEntry> entries;
    public final int month;

    public SpotAnalyticsKiteSize(int month, java.util.List<SpotAnalyticsKiteSizeEntry> entries) {
        this(month, new ArrayList<>(entries));
    }

    public SpotAnalyticsKiteSize(int month, ArrayList<SpotAnalyticsKiteSizeEntry> entries) {
        this.month = month;
        this.entries = entries;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotAnalyticsKiteSize)) {
            return false;
        }
        SpotAnalyticsKiteSize that = (SpotAnalyticsKiteSize) other;
        return this.month == that.month && Intrinsics.areEqual(this.entries, that.entries);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (Integer.hashCode(this.month) * 31) + this.entries.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SpotAnalyticsKiteSize(month=" + this.month + ", entries=" + this.entries + ")";
    }
}
