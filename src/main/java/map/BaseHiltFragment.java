/*
 * Hilt base class for the map fragment. It builds its FragmentComponentManager lazily, hands out a
 * context that Hilt has wrapped, and runs injection on attach. getContext and both onAttach
 * overloads go through initComponentManager, which creates the wrapper only on its first run. The
 * injected flag limits injection to one run even when both overloads are called. The casts tie
 * this class to MapFragment and the NearbyEvents component.
 */
package map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import viewmodel.EnumEntriesFactory;
import android.content.ContextWrapper;

public abstract class BaseHiltFragment<DB extends androidx.databinding.ViewDataBinding, VM extends ViewModel> extends BindingFragment<DB, VM> implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked locking in generatedComponent sees a fully built manager
     * from any thread.
     */
    public volatile FragmentComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix. When true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Hilt's wrapper around the base context; it stays null until initComponentManager first runs.
     */
    public ContextWrapper componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads cannot both create a
        // manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, as a plain fragment would, unless the fix is disabled;
        // in that case the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return EnumEntriesFactory.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Both values are computed once, from the base context present at the first call;
            // later calls keep them.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The map's hooks, run in this order when its view is set up.
    @Override
    public void onViewSetup(Bundle savedInstanceState) {
        updateToolbar();
        observeViewModel();
    }

    /**
     * Empty hooks for subclasses to override; onViewSetup calls updateToolbar first, then
     * observeViewModel.
     */
    public void updateToolbar() {
    }

    public void observeViewModel() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Guards against injecting twice when the fragment attaches more than once or both
        // onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            // Injection itself is empty here; the casts still verify the component and fragment types.
            NearbyEvents injector = (NearbyEvents) generatedComponent();
            MapFragment fragment = (MapFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt-wrapped context, so views inflated through it see the
        // same component as the fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Fails the check when the fragment is re-attached to a different activity from the one
        // its wrapper was built for, because the wrapper keeps the first context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Injection itself is empty here; the casts still verify the component and fragment types.
            NearbyEvents injector = (NearbyEvents) generatedComponent();
            MapFragment fragment = (MapFragment) this;
            injector.getClass();
        }
    }
}
