/*
 * Base fragment that wires in Hilt injection. It wraps the host context in a
 * FragmentContextWrapper, builds the fragment's component lazily and requests the entry point
 * once, on first attach. Both onAttach overloads call ensureComponentManager before
 * generatedComponent, so the wrapper exists before the component is used. getContext and
 * onGetLayoutInflater then hand that wrapper to the rest of the fragment, and the four fields hold
 * the state these calls share.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.SpotPanelBaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import viewmodel.EnumEntriesFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment<DB extends ViewDataBinding, VM extends ViewModel> extends SpotPanelBaseFragment<DB, VM> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; while true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean injected;
    /**
     * volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards the entry-point request so it happens once per instance, however many times either
     * onAttach overload runs.
     */
    public boolean injectionStarted = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built only on the first call; later calls keep it even if the base
            // context changes.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and injected is false; otherwise the
        // wrapper, created if needed, is returned in place of the base context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return EnumEntriesFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionStarted) {
            this.injectionStarted = true;
            // The component must implement HiltFragmentEntryPoint and this instance must be a
            // SpotGeneralSheet, or these casts throw ClassCastException.
            HiltFragmentEntryPoint entryPoint = (HiltFragmentEntryPoint) generatedComponent();
            SpotGeneralSheet fragment = (SpotGeneralSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives every view this fragment inflates the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // A fragment attached again to another activity would leave the wrapper pointing at the
        // old one, so checkState fails in that case. On first attach the wrapper is still null and
        // the check passes.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionStarted) {
            this.injectionStarted = true;
            HiltFragmentEntryPoint entryPoint = (HiltFragmentEntryPoint) generatedComponent();
            SpotGeneralSheet fragment = (SpotGeneralSheet) this;
            entryPoint.getClass();
        }
    }
}
