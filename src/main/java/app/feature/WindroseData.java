/*
 * Holds one windrose group with its even and uneven value lists, as built by the observer before
 * the lists become radar datasets. Equality compares the group by identity and both lists by
 * equals.
 */
package app.feature;

import util.HashUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WindroseData {
    public final WindroseGroup group;
    public final List valuesEven;
    public final List valuesUneven;

    public WindroseData(WindroseGroup group, List valuesEven, List valuesUneven) {
        // Only the group is null-checked. hashCode dereferences valuesUneven, so passing a null
        // uneven list makes hashing throw.
        Intrinsics.checkNotNullParameter(group, "group");
        this.group = group;
        this.valuesEven = valuesEven;
        this.valuesUneven = valuesUneven;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindroseData)) {
            return false;
        }
        WindroseData windroseData = (WindroseData) obj;
        if (this.group != windroseData.group) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valuesEven, windroseData.valuesEven)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valuesUneven, windroseData.valuesUneven)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the group's hash, the even list and the uneven list. Objects that are equal
        // therefore hash alike.
        return this.valuesUneven.hashCode() + HashUtils.combine(this.valuesEven, this.group.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "WindroseData(group=" + this.group + ", valuesEven=" + this.valuesEven + ", valuesUneven=" + this.valuesUneven + ")";
    }
}
