package app.preference;

public final class PreferenceCompanion {
    public final qq.b_2 serializer() {
        return (qq.b_2) Preference2.lazySerializer.getValue();
    }
}
