/*
 * Returns the shared RidePreferenceSerializer singleton to RidePreference's static serializer().
 */
package app.versions2;

import kotlinx.serialization.KSerializer;

public final class RidePreferenceCompanion {
    public final KSerializer serializer() {
        return RidePreferenceSerializer.INSTANCE;
    }
}
