/*
 * Gives BeaconPreference's static serializer() the shared BeaconPreferenceSerializer singleton.
 */
package app.versions2;

import kotlinx.serialization.KSerializer;

public final class BeaconPreferenceCompanion {
    public final KSerializer serializer() {
        return BeaconPreferenceSerializer.INSTANCE;
    }
}
