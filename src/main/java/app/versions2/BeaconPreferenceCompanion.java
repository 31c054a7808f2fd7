package app.versions2;

import serialization.KSerializer;

public final class BeaconPreferenceCompanion {
    public final KSerializer serializer() {
        return BeaconPreferenceSerializer.INSTANCE;
    }
}
