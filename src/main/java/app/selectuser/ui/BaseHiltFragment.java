/*
 * Gives a data-binding fragment Hilt's fragment plumbing: a lazily created component, a context
 * wrapper that getContext returns and that the layout inflater is cloned with, and a view-model
 * factory wrapped by EnumEntriesFactory. Both onAttach overloads build the wrapper first and then,
 * once per instance, fetch the component and cast it and the instance to their expected types. The
 * wrapper and hasContext are shared by initComponent, getContext and the activity check in
 * onAttach(Activity); getContext builds the wrapper on demand when it can.
 */
package app.selectuser.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BindingFragment;

import app.component.ComponentHolder;

import viewmodel.EnumEntriesFactory;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<DB extends ViewDataBinding, VM extends ViewModel> extends BindingFragment<DB, VM>
implements ComponentHolder {

    /**
     * Built once by initComponent and then reused, so it stays tied to the first context the
     * fragment saw.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock;
    public boolean hasContext;

    public boolean injected = false;

    public BaseHiltFragment() {
        componentLock = new Object();
    }

    /**
     * Does nothing once the wrapper exists, so hasContext keeps the value from the first call.
     */
    public final void initComponent() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers take the lock, and just one of them
        // creates the manager.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the super context is null, so this returns null unless hasContext was
        // already set by an earlier initComponent.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return EnumEntriesFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and the fragment type.
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            SelectUserFragment fragment = (SelectUserFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // A wrapper kept from an earlier attach must belong to this same activity; attaching to a
        // different one fails the check.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponent();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and the fragment type.
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            SelectUserFragment fragment = (SelectUserFragment) this;
        }
    }
}
