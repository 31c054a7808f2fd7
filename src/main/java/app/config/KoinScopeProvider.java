package app.config;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

/**
 * This class serves as a convenience wrapper for retrieving the started Koin instance.
 */
public final class KoinScopeProvider implements KoinComponent {
    /**
     * Get the started Koin instance.
     *
     * @throws IllegalStateException if Koin has not been started
     */
    public final org.koin.core.Koin a() {
        org.koin.core.Koin koinScope = GlobalContext.INSTANCE.getOrNull();
        if (koinScope != null) {
            return koinScope;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return a();
    }
}
