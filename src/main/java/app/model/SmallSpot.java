/*
 * Value type for a spot known only by id, name, area and country; it is the subtype whose fields
 * Spot's getters read. equals, hashCode and toString cover all four fields.
 */
package app.model;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SmallSpot extends Spot {
    public final String id;
    public final String name;
    public final String area;
    public final String country;

    /**
     * id, name and country must be non-null. area may be null, and Spot.getLocationLabel treats a
     * null area like an empty one.
     */
    public SmallSpot(String id, String name, String area, String country) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(country, "country");
        this.id = id;
        this.name = name;
        this.area = area;
        this.country = country;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSpot)) {
            return false;
        }
        SmallSpot smallSpot = (SmallSpot) obj;
        if (!Intrinsics.areEqual(this.id, smallSpot.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, smallSpot.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, smallSpot.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, smallSpot.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id and then name with a factor of 31; area adds 0 when null, and country is added
        // last without a further multiply.
        int nameHash = HashUtils.combineObject(this.name, this.id.hashCode() * 31, 31);
        String area = this.area;
        return this.country.hashCode() + ((nameHash + (area == null ? 0 : area.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Small(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", area=");
        sb.append(this.area);
        sb.append(", country=");
        return HashUtils.appendTo(sb, this.country, ")");
    }
}
