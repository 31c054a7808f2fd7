/*
 * Adds Hilt component support to a binding fragment: it wraps the fragment's context in a
 * component context wrapper, builds the fragment component lazily, and routes view-model creation
 * and layout inflation through Hilt. Both onAttach overloads create the wrapper, then fetch the
 * generated component once per instance. generatedComponent() uses double-checked locking on lock
 * with a volatile field, so only one FragmentComponentManager is built across threads.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import viewmodel.EnumEntriesFactory;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltViewBindingFragment<DB extends ViewDataBinding, VM extends ViewModel> extends BindingFragment<DB, VM> implements GeneratedComponentManager {
    public final Object lock;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext() keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean injected;
    /**
     * Makes the component lookup in onAttach run only once per fragment instance.
     */
    public boolean injectedFlag;
    public volatile FragmentComponentManager generatedComponentManager;

    public HiltViewBindingFragment() {
        this.lock = new Object();
        this.injectedFlag = false;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built from the current base context the first time and reused after
            // that.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the get-context fix is not disabled, such
        // as before attachment.
        if (super.getContext() != null || this.injected) {
            this.ensureComponentManager();
            return this.componentManager;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return EnumEntriesFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Only the component and fragment types are checked; nothing is injected.
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            SpotPanelFragment fragment = (SpotPanelFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
        // Rejects an attach to a different activity: once a wrapper exists, its activity must be
        // the one now being attached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            SpotPanelFragment fragment = (SpotPanelFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component context wrapper, so views inflated for this
        // fragment get the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
