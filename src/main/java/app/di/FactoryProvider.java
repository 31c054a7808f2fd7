/*
 * Builds a new DeviceSignalRepository on every getFactory call, taking the context from the shared
 * AppComponent2's contextModule and the repository from its cacheRepositoryProvider.
 */
package app.di;

import appcontext.ContextProvider;

import app.repository.CacheRepository;

import generated.ComponentMarker;

import providers.ComponentProvider;

import app.ride.RideEntryPoint;

import app.core.DeviceSignalRepository;

public final class FactoryProvider implements RideEntryPoint, ComponentProvider, ComponentMarker {
    public final AppComponent2 component;

    public FactoryProvider(final AppComponent2 component) {
        this.component = component;
    }

    public final DeviceSignalRepository getFactory() {
        final AppComponent2 component = this.component;
        // The provider result is cast to CacheRepository, and the trailing 0 is passed through
        // unchanged.
        return new DeviceSignalRepository(ContextProvider.provideContext(component.contextModule), (CacheRepository) component.cacheRepositoryProvider.get(), 0);
    }
}
