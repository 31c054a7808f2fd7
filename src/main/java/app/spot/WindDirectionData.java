/*
 * Value object for one height bucket's wind direction series: the bucket plus two nullable value
 * lists. Equality, hashing and text are all built from these three fields.
 */
package app.spot;


import java.util.List;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WindDirectionData {
    public final HeightRange group;
    public final List valuesEven;
    public final List valuesUneven;

    public WindDirectionData(HeightRange group, List valuesEven, List valuesUneven) {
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
        if (!(obj instanceof WindDirectionData)) {
            return false;
        }
        WindDirectionData windDirectionData = (WindDirectionData) obj;
        // group is compared by identity, which is enough for enum constants. Intrinsics.areEqual
        // treats two null lists as equal.
        if (this.group == windDirectionData.group && Intrinsics.areEqual(this.valuesEven, windDirectionData.valuesEven) && Intrinsics.areEqual(this.valuesUneven, windDirectionData.valuesUneven)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, with a null valuesUneven adding 0, so equal
        // objects get equal hashes.
        return (this.valuesUneven == null ? 0 : this.valuesUneven.hashCode()) + HashUtils.combineHash(this.valuesEven, this.group.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "WindDirectionData(group=" + this.group + ", valuesEven=" + this.valuesEven + ", valuesUneven=" + this.valuesUneven + ")";
    }
}
