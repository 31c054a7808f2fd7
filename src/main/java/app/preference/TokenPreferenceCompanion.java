/*
 * Returns the singleton serializer used to encode and decode TokenPreference.
 */
package app.preference;

public final class TokenPreferenceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TokenPreferenceSerializer.INSTANCE;
    }
}
