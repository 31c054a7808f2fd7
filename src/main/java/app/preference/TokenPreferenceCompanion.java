package app.preference;

public final class TokenPreferenceCompanion {
    public final qq.b_2 serializer() {
        return TokenPreferenceSerializer.INSTANCE;
    }
}
