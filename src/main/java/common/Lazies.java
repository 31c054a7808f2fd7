package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Lazy values for Java callers: made by [init] on first read. */
public final class Lazies {

    private Lazies() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> init) {
        return LazyKt.lazy(init);
    }
}
