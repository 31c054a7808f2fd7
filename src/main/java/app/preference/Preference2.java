package app.preference;

import kotlin.LazyKt;

@qq.h_2
public abstract class Preference2 {
    public static final ym.f_2 lazySerializer = LazyKt.lazy(ym.h_2.PUBLICATION, PreferenceSerializerProvider.INSTANCE);
    public static final PreferenceCompanion Companion = new PreferenceCompanion();

    public Preference2() {
    }

    public Preference2(int seen1) {
    }
}
