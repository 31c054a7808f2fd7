/*
 * Returns a new RetainedLifecycleImpl on each get call and caches nothing itself.
 */
package app.di;

import inject.KoinModule;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class SingletonProvider implements KoinModule {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
