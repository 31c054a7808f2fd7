/*
 * Gives a data-binding profile fragment a Hilt component and a Hilt-wrapped context. The component
 * manager is created lazily under a lock. The context wrapper is built from the host context on
 * the first attach or the first getContext call. Both onAttach overloads fetch the component once,
 * guarded by injectionDone. The layout inflater and the default ViewModel factory are also routed
 * through the component, so views and view models created here see Hilt bindings.
 */
package app.profile.achievements;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile3.ProfileBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class BaseHiltFragment<DB extends ViewDataBinding, VM extends ViewModel> extends ProfileBaseFragment<DB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentManager_compBuilder;
    public final Object componentManagerLock;
    public boolean disableGetContextFix;
    public boolean injectionDone;

    public BaseHiltFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injectionDone = false;
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if the base context
     * changes, which is why onAttach(Activity) checks the wrapper's activity.
     */
    public final void initComponentManager() {
        if (this.componentManager_compBuilder == null) {
            this.componentManager_compBuilder = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled (disableGetContextFix false), a detached fragment reports null
        // instead of a stale wrapper. With the fix disabled, the code goes on to
        // initComponentManager and returns the wrapper it holds.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager_compBuilder;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.EnumEntriesFactory.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // injectionDone makes the component lookup run once per fragment instance, even when both
        // onAttach overloads are called.
        if (!this.injectionDone) {
            this.injectionDone = true;
            InjectableFragment component = (InjectableFragment) generatedComponent();
            ProfileAchievementsFragment fragment = (ProfileAchievementsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager_compBuilder;
        // Reattaching to a different activity would leave a wrapper around the old one, so this
        // fails fast. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            InjectableFragment component = (InjectableFragment) generatedComponent();
            ProfileAchievementsFragment fragment = (ProfileAchievementsFragment) this;
            component.getClass();
        }
    }
}
