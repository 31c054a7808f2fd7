package app.versions2;

import serialization.KSerializer;

public final class RidePreferenceCompanion {
    public final KSerializer serializer() {
        return RidePreferenceSerializer.INSTANCE;
    }
}
