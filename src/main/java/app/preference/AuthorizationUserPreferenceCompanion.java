package app.preference;

public final class AuthorizationUserPreferenceCompanion {
    public final qq.b_2 serializer() {
        return AuthorizationUserPreferenceSerializer.INSTANCE;
    }
}
