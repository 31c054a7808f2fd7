/*
 * Pairs a draft GPS entity with its list of point entities as one value. Equality, hashing and
 * text cover both fields.
 */
package draft;


import de.DraftGpsEntity;
import de.DraftGpsPointEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DraftGpsContainer {

    @NotNull
    public final DraftGpsEntity gps;

    @NotNull
    public final List<DraftGpsPointEntity> points;

    /**
     * Only points is null-checked; the entity is stored as given, although hashCode dereferences
     * both fields.
     */
    public DraftGpsContainer(@NotNull DraftGpsEntity draftGpsEntity, @NotNull ArrayList points) {
        Intrinsics.checkNotNullParameter(points, "points");
        this.gps = draftGpsEntity;
        this.points = points;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftGpsContainer)) {
            return false;
        }
        DraftGpsContainer draftGpsContainer = (DraftGpsContainer) obj;
        // List equality compares the points element by element, in order.
        return Intrinsics.areEqual(this.gps, draftGpsContainer.gps) && Intrinsics.areEqual(this.points, draftGpsContainer.points);
    }

    public int hashCode() {
        // The hash is gps*31 + points; for example, hashes 4 and 7 give 131.
        return this.points.hashCode() + (this.gps.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        return "DraftGpsContainer(gps=" + this.gps + ", points=" + this.points + ")";
    }
}
