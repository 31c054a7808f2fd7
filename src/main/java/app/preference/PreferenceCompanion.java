/*
 * Returns the Preference2 serializer, creating it on first call through the lazy holder.
 */
package app.preference;

public final class PreferenceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) Preference2.lazySerializer.getValue();
    }
}
