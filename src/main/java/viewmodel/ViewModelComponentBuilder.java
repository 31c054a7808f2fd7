/*
 * Hilt fills the builder through chained calls, each setter storing its argument and returning
 * this, then calls build; the two parent components are fixed at construction, while the handle
 * and lifecycle stay null until their setters run.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent2;
import app.di.ComponentImpl;
import app.di.ServiceModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/** Builds a view model component (ServiceModule) below the singleton and activity-retained components. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Both parents are final, set once by the constructor and shared by every component this
     * builder builds.
     */
    public final AppComponent2 singletonComponent;
    public final ComponentImpl retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponent2 singletonComponent, ComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Each call builds a new ServiceModule over the same two parents.
        return new ServiceModule(singletonComponent, retainedComponent);
    }
}
