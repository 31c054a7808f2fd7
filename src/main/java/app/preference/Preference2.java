/*
 * Abstract base for the stored preference types. Its polymorphic serializer is built lazily on
 * first request and then reused.
 */
package app.preference;

import kotlin.LazyKt;

@kotlinx.serialization.Serializable
public abstract class Preference2 {
    public static final kotlin.Lazy lazySerializer = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, PreferenceSerializerProvider.INSTANCE);
    public static final PreferenceCompanion Companion = new PreferenceCompanion();

    public Preference2() {
    }

    public Preference2(int seen1) {
    }
}
