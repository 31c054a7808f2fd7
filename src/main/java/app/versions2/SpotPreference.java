/*
 * Immutable serializable value of four strings, id, name, area and country, where only area may be
 * null. SpotPreferenceCompanion.fromSpot copies it from a SmallSpot. SpotPreferenceSerializer
 * builds it through the mask constructor, which refuses input that lacks any of the four elements.
 */
package app.versions2;

import kotlinx.serialization.Serializable;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SpotPreference {
    public static final SpotPreferenceCompanion Companion;
    public final String id;
    public final String name;
    public final String area;
    public final String country;

    /**
     * id, name and country are rejected if null; area is stored as given.
     */
    public SpotPreference(String id, String name, String area, String country) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(country, "country");
        this.id = id;
        this.name = name;
        this.area = area;
        this.country = country;
    }

    public SpotPreference(int seen, String id, String name, String area, String country) {
        // all four elements are required
        if (15 != (seen & 0xF)) {
            // Bits 1, 2, 4 and 8 follow id, name, area and country. An area decoded as null still
            // counts, so seen must reach 15.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SpotPreferenceSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.area = area;
        this.country = country;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotPreference)) {
            return false;
        }
        SpotPreference sp = (SpotPreference) other;
        if (!Intrinsics.areEqual(this.id, sp.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sp.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, sp.area)) {
            return false;
        }
        return Intrinsics.areEqual(this.country, sp.country);
    }

    public final int hashCode() {
        // Folds id, name, area and country in order with 31. A null area adds 0, but the other
        // three are dereferenced, so they must be non-null.
        int hash = HashUtils.hashString(this.name, this.id.hashCode() * 31, 31);
        return this.country.hashCode() + ((hash + (this.area == null ? 0 : this.area.hashCode())) * 31);
    }

    public final String toString() {
        return "SpotPreference(id=" + this.id + ", name=" + this.name + ", area=" + this.area + ", country=" + this.country + ")";
    }

    // The factory as the Kotlin callers read it from the class.
    public static SpotPreference fromSpot(app.model.SmallSpot smallSpot) {
        // Forwards to the companion, which copies id, name, area and country from the spot.
        return SpotPreferenceCompanion.fromSpot(smallSpot);
    }

    static {
        SpotPreferenceCompanion companion = new SpotPreferenceCompanion();
        Companion = companion;
    }
}
