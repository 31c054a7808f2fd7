package app.preference;

public final class AuthorizationSettingsPreferenceCompanion {
    public final qq.b_2 serializer() {
        return AuthorizationSettingsPreferenceSerializer.INSTANCE;
    }
}
