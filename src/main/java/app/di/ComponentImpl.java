package app.di;

import generated.ComponentMarker;

import inject.KoinModule;

import retained.ComponentBuilder;

import app.di2.ScopedProvider;

public final class ComponentImpl implements ComponentBuilder, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, ComponentMarker {
    public final ComponentImpl self;
    public final AppComponent2 applicationModule;
    public KoinModule provider;

    public ComponentImpl(final AppComponent2 applicationModule) {
        self = this;
        this.applicationModule = applicationModule;
        this.provider = ScopedProvider.of(new SingletonProvider());
    }
}
