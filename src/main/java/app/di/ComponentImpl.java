package app.di;

import generated.ComponentMarker;

import inject.KoinModule;

import retained.ComponentBuilder;

import app.di2.ScopedProvider;

public final class ComponentImpl implements ComponentBuilder, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {
    public final ComponentImpl self;
    public final AppComponent2 applicationModule;
    public KoinModule provider;

    public ComponentImpl(final AppComponent2 applicationModule) {
        self = this;
        this.applicationModule = applicationModule;
        this.provider = ScopedProvider.of(new SingletonProvider());
    }
}
