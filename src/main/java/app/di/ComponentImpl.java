/*
 * Activity-retained component: it keeps the application-wide AppComponent2, serves an
 * ActivityRetainedLifecycle from a provider, and builds one AppComponent per activity builder
 * call, passing itself as that component's retained module.
 */
package app.di;

import generated.ComponentMarker;

import inject.KoinModule;

import retained.ComponentBuilder;

import app.di2.ScopedProvider;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentImpl implements ComponentBuilder, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {
    /**
     * Lets the anonymous activity builder pass this instance, since this inside it would mean the
     * builder.
     */
    public final ComponentImpl self;
    public final AppComponent2 applicationModule;
    public KoinModule provider;

    public ComponentImpl(final AppComponent2 applicationModule) {
        self = this;
        this.applicationModule = applicationModule;
        // Wraps a SingletonProvider, which creates a new RetainedLifecycleImpl on each get.
        this.provider = ScopedProvider.of(new SingletonProvider());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on provider yielding an ActivityRetainedLifecycle; provider is a public
        // non-final field, and a replacement that yields another type would raise
        // ClassCastException here.
        return (ActivityRetainedLifecycle) provider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                // The activity argument is not kept; each build gives a new AppComponent sharing
                // applicationModule and this ComponentImpl.
                return new AppComponent(applicationModule, self);
            }
        };
    }
}
