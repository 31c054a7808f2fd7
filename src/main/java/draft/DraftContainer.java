/*
 * Value holder that groups a draft entity with an optional DraftGpsContainer and an optional
 * DraftWooContainer. Equality, hashing and text are built from all three fields.
 */
package draft;


import de.DraftEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DraftContainer {

    /**
     * hashCode calls draft.hashCode() with no null check, so this field must not be null.
     */
    @NotNull
    public final DraftEntity draft;

    @Nullable
    public final DraftGpsContainer gps;

    @Nullable
    public final DraftWooContainer woo;

    public DraftContainer(@NotNull DraftEntity draft, @Nullable DraftGpsContainer gpsContainer, @Nullable DraftWooContainer wooContainer) {
        this.draft = draft;
        this.gps = gpsContainer;
        this.woo = wooContainer;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftContainer)) {
            return false;
        }
        DraftContainer draftContainer = (DraftContainer) obj;
        // Equal when all three fields are equal, with two nulls counting as equal.
        return Intrinsics.areEqual(this.draft, draftContainer.draft) && Intrinsics.areEqual(this.gps, draftContainer.gps) && Intrinsics.areEqual(this.woo, draftContainer.woo);
    }

    public int hashCode() {
        DraftEntity draftEntity = this.draft;
        // Combines the parts as (draft*31 + gps)*31 + woo, with a null part adding 0. For example,
        // hashes 2 and 3 with a null woo give (62+3)*31 = 2015.
        int draftHash = draftEntity.hashCode() * 31;
        DraftGpsContainer draftGpsContainer = this.gps;
        int gpsHash = (draftHash + (draftGpsContainer == null ? 0 : draftGpsContainer.hashCode())) * 31;
        DraftWooContainer draftWooContainer = this.woo;
        return gpsHash + (draftWooContainer != null ? draftWooContainer.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        DraftEntity draftEntity = this.draft;
        DraftGpsContainer draftGpsContainer = this.gps;
        DraftWooContainer draftWooContainer = this.woo;
        // Prints as DraftContainer(draft=..., gps=..., woo=...), with a null part printed as null.
        StringBuilder sb = new StringBuilder("DraftContainer(draft=");
        sb.append(draftEntity);
        sb.append(", gps=");
        sb.append(draftGpsContainer);
        sb.append(", woo=");
        sb.append(draftWooContainer);
        sb.append(")");
        return sb.toString();
    }
}
