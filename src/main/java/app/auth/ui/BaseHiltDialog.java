/*
 * Gives a data-binding fragment a Hilt context wrapper and component, and takes its view model
 * from the host activity. A single wrapper is cached by injectIfNeeded and shared by getContext
 * and both onAttach overloads. generatedComponent lazily builds the component that attach casts to
 * RegisterFragmentInjector, and the injected flag makes that step run once.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BindingFragment;

import components.ComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodel.EnumEntriesFactory;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltDialog<DB extends ViewDataBinding, VM extends ViewModel> extends BindingFragment<DB, VM> implements ComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Has an effect only while componentManager is null. The wrapper and contextReady are
     * therefore decided by the first call and never rebuilt.
     */
    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The volatile check avoids locking once the manager exists. The repeated check under
        // componentLock keeps concurrent callers from creating two managers.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false. Because
        // contextReady is assigned only alongside the wrapper, a true flag returns the cached
        // wrapper even without a base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.injectIfNeeded();
            return this.componentManager;
        }
    }

    // The sign-in forms share their activity's view model, whose messages and screen state the activity shows.
    @Override
    public VM getViewModel() {
        return new ViewModelProvider(requireActivity()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(getViewModelClass()));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getViewModel asks the activity's provider, so this factory applies only to view models
        // requested with this fragment as owner.
        return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // the injector has no members to inject, only the component and the fragment type are checked
            RegisterFragmentInjector injector = (RegisterFragmentInjector) this.generatedComponent();
            // The first attach throws ClassCastException unless the concrete subclass is
            // RegisterFragment.
            RegisterFragment fragment = (RegisterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the fragment's wrapped context, so inflated views resolve the Hilt
        // context rather than the plain activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
        // A wrapper kept from an earlier attach still refers to its first activity, so a different
        // activity makes this check throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            RegisterFragmentInjector injector = (RegisterFragmentInjector) this.generatedComponent();
            RegisterFragment fragment = (RegisterFragment) this;
            injector.getClass();
        }
    }
}
