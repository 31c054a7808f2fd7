/*
 * Base fragment that connects a data-binding fragment to Hilt. It wraps the host context in a
 * component context, builds the component once, and routes layout inflation and the view model
 * factory through that setup. ensureComponentManager creates the wrapper lazily, from onAttach or
 * getContext. The injected flag makes the injection step run only on the first attach.
 */
package app.sensor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.update.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<DB extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<DB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Context wrapper returned by getContext; null until the first attach or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    public final Object componentLock;
    public boolean contextDisabled;
    public boolean injected;
    /**
     * Volatile, so the double-checked lock in generatedComponent publishes the fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;

    public HiltBindingFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper only once, so later calls keep the first wrapper; onAttach(Activity)
     * therefore checks that the activity has not changed.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the second read inside the
        // lock stops two threads from each building one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context fix is disabled; otherwise the wrapper is
        // returned in place of the raw context.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.EnumEntriesFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // The casts require this object to be a SensorFragment whose component is its generated
        // injector; otherwise they throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            SensorFragment_GeneratedInjector injector = (SensorFragment_GeneratedInjector) this.generatedComponent();
            SensorFragment fragment = (SensorFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the clone see the component context wrapper rather than the plain
        // host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // attaching to a different activity throws IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SensorFragment_GeneratedInjector injector = (SensorFragment_GeneratedInjector) this.generatedComponent();
            SensorFragment fragment = (SensorFragment) this;
            injector.getClass();
        }
    }

    /** Sets up the activity's toolbar for the screen, once its views are set up. */
    public void setupToolbar() {
    }

    @Override
    public void onAfterViewSetup() {
        setupToolbar();
    }
}
