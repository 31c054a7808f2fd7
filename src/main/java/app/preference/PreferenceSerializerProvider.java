package app.preference;

import java.lang.annotation.Annotation;

import jn.a_2;
import kn.l_2;
import kn.z_2;

public final class PreferenceSerializerProvider extends l_2 implements a_2 {
    public static final PreferenceSerializerProvider INSTANCE = new PreferenceSerializerProvider();

    public PreferenceSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        qq.f_2 serializer = new qq.f_2("com.woosports.shared.data.model.preference.Preference", z_2.a(Preference2.class),
                new qn.c_2[]{z_2.a(AuthorizationSettingsPreference.class), z_2.a(AuthorizationUserPreference.class), z_2.a(TokenPreference.class)},
                new qq.b_2[]{AuthorizationSettingsPreferenceSerializer.INSTANCE, AuthorizationUserPreferenceSerializer.INSTANCE, TokenPreferenceSerializer.INSTANCE},
                new Annotation[0]);
        return serializer;
    }
}
