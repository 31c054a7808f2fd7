/*
 * Adds Hilt component wiring to a data-binding fragment. Exactly one FragmentComponentManager is
 * built lazily, with double-checked locking. The fragment's context is wrapped once in a Hilt
 * context wrapper, which getContext and the inflater returned by onGetLayoutInflater hand out. On
 * first attach, the component is fetched as a ProfileFragmentInjector. Default ViewModel factories
 * are routed through EnumEntriesFactory.createViewModelFactory.
 */
package app.profile3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.DataBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import viewmodel.EnumEntriesFactory;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

public abstract class HiltBaseFragment<DB extends ViewDataBinding, VM extends ViewModel> extends DataBindingFragment<DB, VM>
implements GeneratedComponentManager {
    /**
     * Null until the first initializeComponentContext call, and kept from then on.
     */
    public ContextWrapper componentManager;
    public final Object componentManagerLock;
    /**
     * Read once, when the wrapper is created; it decides what getContext returns while detached.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Both onAttach overloads can run, so this flag keeps the injection step to a single run per
     * instance.
     */
    public boolean injected;

    public HiltBaseFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep the one made from the first
        // context.
        if(this.componentManager == null) {
            ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentManager = contextWrapper;
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if(this.generatedComponentManager == null) {
            synchronized(this.componentManagerLock) {
                // Checked again under the lock so two threads racing past the outer check cannot
                // build two managers.
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached with the fix enabled this returns null; otherwise it returns the cached
        // wrapper.
        if(super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return EnumEntriesFactory.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = false;
        super.onAttach(activity);
        // Example: the first attach creates the wrapper. A later attach to a different activity
        // makes z false, and checkState throws.
        if(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            // The generated component must implement ProfileFragmentInjector, and this instance
            // must be a ProfileFragment, or the first attach throws a ClassCastException.
            ProfileFragmentInjector injector = (ProfileFragmentInjector)this.generatedComponent();
            ProfileFragment fragment = (ProfileFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector)this.generatedComponent();
            ProfileFragment fragment = (ProfileFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper, so views inflated through it see the wrapped
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
