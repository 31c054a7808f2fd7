package app.versions2;

import app.core.Checks;
import app.model.SmallSpot;
import serialization.KSerializer;

public final class SpotPreferenceCompanion {
    public static SpotPreference fromSpot(SmallSpot smallSpot) {
        Checks.checkNotNullParameter(smallSpot, "spot");
        return new SpotPreference(smallSpot.id, smallSpot.name, smallSpot.getArea(), smallSpot.getCountry());
    }

    public final KSerializer serializer() {
        return SpotPreferenceSerializer.INSTANCE;
    }
}
