/*
 * Supplies Hilt dependency-injection plumbing for a data-binding fragment with a view model. A
 * component-aware context wrapper is built on first need and then reused, so getContext, the
 * layout inflater and the injection in onAttach all see the same context. The component is built
 * lazily and only once, even across threads, and injection runs only on the first attach.
 * Subclasses must be JumpsFragment, because attach casts this to that type.
 */
package app.jumps3;

import jumpsui.JumpsEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import viewmodel.EnumEntriesFactory;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class HiltJumpsFragment<DB extends ViewDataBinding, VM extends ViewModel> extends BindingFragment<DB, VM> implements GeneratedComponentManager {
    /**
     * Hilt wrapper around the base context; it stays null until initComponentManager runs during
     * attach.
     */
    public ContextWrapper componentManager;
    /**
     * Flag recorded along with the wrapper; when true, getContext returns the wrapper even if the
     * base context is already gone.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call, while the wrapper is still null, builds it, so later attaches keep the
     * original wrapper.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field means concurrent callers create only one
        // FragmentComponentManager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, there is no context to wrap, so the
        // method returns null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models requested through this
        // fragment.
        return EnumEntriesFactory.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injection runs once, so a repeated attach does not inject again.
        if (!this.injected) {
            this.injected = true;
            JumpsEntryPoint jumpsFragment_GeneratedInjector = (JumpsEntryPoint) generatedComponent();
            JumpsFragment jumpsFragment = (JumpsFragment) this;
            // Fails fast when the component is missing
            jumpsFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper lets views inflated here resolve the
        // same component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A fragment attached again to a different activity would keep a wrapper around the old
        // one, so this throws IllegalStateException instead.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            JumpsEntryPoint jumpsFragment_GeneratedInjector = (JumpsEntryPoint) generatedComponent();
            JumpsFragment jumpsFragment = (JumpsFragment) this;
            // Fails fast when the component is missing
            jumpsFragment_GeneratedInjector.getClass();
        }
    }
}
