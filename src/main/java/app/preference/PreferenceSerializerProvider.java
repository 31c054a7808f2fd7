/*
 * Builds the polymorphic serializer for Preference2 when the lazy holder first asks for it.
 * SealedClassSerializer pairs the subclass array with the serializer array by position. The three
 * classes and the three serializers must therefore stay in the same order. A subtype added to one
 * array needs its serializer at the same index in the other.
 */
package app.preference;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferenceSerializerProvider extends Lambda implements Function0 {
    public static final PreferenceSerializerProvider INSTANCE = new PreferenceSerializerProvider();

    public PreferenceSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        kotlinx.serialization.SealedClassSerializer serializer = new kotlinx.serialization.SealedClassSerializer("com.woosports.shared.data.model.preference.Preference", Reflection.getOrCreateKotlinClass(Preference2.class),
                new kotlin.reflect.KClass[]{Reflection.getOrCreateKotlinClass(AuthorizationSettingsPreference.class), Reflection.getOrCreateKotlinClass(AuthorizationUserPreference.class), Reflection.getOrCreateKotlinClass(TokenPreference.class)},
                new kotlinx.serialization.KSerializer[]{AuthorizationSettingsPreferenceSerializer.INSTANCE, AuthorizationUserPreferenceSerializer.INSTANCE, TokenPreferenceSerializer.INSTANCE},
                new Annotation[0]);
        return serializer;
    }
}
