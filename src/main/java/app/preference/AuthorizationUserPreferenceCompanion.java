/*
 * Returns the singleton serializer that encodes and decodes AuthorizationUserPreference.
 */
package app.preference;

public final class AuthorizationUserPreferenceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AuthorizationUserPreferenceSerializer.INSTANCE;
    }
}
