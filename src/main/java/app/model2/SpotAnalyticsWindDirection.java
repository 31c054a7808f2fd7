/*
 * Groups SpotEntry records under a wind-direction label and can total their session counts. Like
 * SpotAnalyticsKiteSize, the List constructor copies its input and the ArrayList constructor keeps
 * the given list. Equality and hashing cover the direction and the list contents.
 */
package app.model2;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpotAnalyticsWindDirection {
    public final String direction;
    public final List<SpotEntry> entries;

    public SpotAnalyticsWindDirection(String direction, List<SpotEntry> entries) {
        // Copies the caller's list into a new ArrayList, so later changes to the original are not
        // seen here.
        this(direction, new ArrayList<>(entries));
    }

    /**
     * Keeps the passed ArrayList itself, so changes made through the caller's reference show up
     * here. Direction must be non-null.
     */
    public SpotAnalyticsWindDirection(String direction, ArrayList<SpotEntry> entries) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.direction = direction;
        this.entries = entries;
    }

    /**
     * Recomputes the sum on each call by walking the entries. An empty list gives 0. Entries with
     * 3 and 5 sessions give 8. A sum beyond int range wraps around.
     */
    public final int getTotalSessions() {
        Iterator<SpotEntry> it = this.entries.iterator();
        int sum = 0;
        while (it.hasNext()) {
            sum += it.next().sessions;
        }
        return sum;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotAnalyticsWindDirection)) {
            return false;
        }
        SpotAnalyticsWindDirection that = (SpotAnalyticsWindDirection) other;
        return Intrinsics.areEqual(this.direction, that.direction) && Intrinsics.areEqual(this.entries, that.entries);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.direction.hashCode() * 31) + this.entries.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SpotAnalyticsWindDirection(direction=" + this.direction + ", entries=" + this.entries + ")";
    }
}
