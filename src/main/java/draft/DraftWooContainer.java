/*
 * Pairs a draft Woo entity with its list of jump entities as one value. Equality, hashing and text
 * cover both fields.
 */
package draft;


import de.DraftWooEntity;
import de.DraftWooJumpEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DraftWooContainer {

    @NotNull
    public final DraftWooEntity woo;

    @NotNull
    public final List<DraftWooJumpEntity> jumps;

    /**
     * Only jumps is null-checked; the entity is stored as given, although hashCode dereferences
     * both fields.
     */
    public DraftWooContainer(@NotNull DraftWooEntity draftWooEntity, @NotNull ArrayList jumps) {
        Intrinsics.checkNotNullParameter(jumps, "jumps");
        this.woo = draftWooEntity;
        this.jumps = jumps;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftWooContainer)) {
            return false;
        }
        DraftWooContainer draftWooContainer = (DraftWooContainer) obj;
        // List equality compares the jumps element by element, in order.
        return Intrinsics.areEqual(this.woo, draftWooContainer.woo) && Intrinsics.areEqual(this.jumps, draftWooContainer.jumps);
    }

    public int hashCode() {
        // The hash is woo*31 + jumps; for example, hashes 2 and 5 give 67.
        return this.jumps.hashCode() + (this.woo.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        return "DraftWooContainer(woo=" + this.woo + ", jumps=" + this.jumps + ")";
    }
}
