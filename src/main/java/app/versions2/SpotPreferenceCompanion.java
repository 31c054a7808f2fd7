/*
 * Builds a SpotPreference from a SmallSpot's id, name, area and country, rejects a null spot, and
 * returns the shared SpotPreferenceSerializer.
 */
package app.versions2;

import app.model.SmallSpot;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class SpotPreferenceCompanion {
    public static SpotPreference fromSpot(SmallSpot smallSpot) {
        Intrinsics.checkNotNullParameter(smallSpot, "spot");
        return new SpotPreference(smallSpot.id, smallSpot.name, smallSpot.getArea(), smallSpot.getCountry());
    }

    public final KSerializer serializer() {
        return SpotPreferenceSerializer.INSTANCE;
    }
}
