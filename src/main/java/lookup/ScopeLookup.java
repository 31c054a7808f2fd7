package lookup;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

// The Koin scope a screen's view models are resolved in: the screen's own scope when it has one, else Koin's root scope.
public final class ScopeLookup {
    public static Scope of(ComponentCallbacks screen) {
        return AndroidKoinScopeExtKt.getKoinScope(screen);
    }
}
