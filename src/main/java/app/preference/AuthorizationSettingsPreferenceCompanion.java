/*
 * Exposes the singleton serializer for AuthorizationSettingsPreference through serializer().
 */
package app.preference;

public final class AuthorizationSettingsPreferenceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AuthorizationSettingsPreferenceSerializer.INSTANCE;
    }
}
