/*
 * Base fragment that supplies a Hilt component and a wrapped Context to ProfileBaseFragment
 * subclasses. The component manager is created lazily under a lock. The context wrapper is created
 * on first attach or on the first context request. Both onAttach overloads run the one-time
 * injection guarded by injected, and getContext and onGetLayoutInflater hand out the wrapped
 * context.
 */
package app.profile4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile3.ProfileBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;



import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<DB extends ViewDataBinding, VM extends ViewModel>  extends ProfileBaseFragment<DB, VM> implements GeneratedComponentManager {

    /**
     * Marked volatile so the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContext;
    public ViewComponentManager.FragmentContextWrapper componentManager;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so that two threads racing past the first check
                // create only one manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.EnumEntriesFactory.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null, unless the flag read from the base context disabled
        // that behaviour. In that case the wrapper created earlier is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        // The wrapper and disableGetContext are set together, and only once; later attaches reuse
        // them.
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag makes injection run only once, even though both onAttach overloads reach this
        // block.
        if (!injected) {
            injected = true;
            // The component needs no members injected; only the casts remain.
            ConnectionState injector = (ConnectionState) generatedComponent();
            // Casting this throws ClassCastException for any subclass other than
            // ProfileStatsFragment.
            ProfileStatsFragment fragment = (ProfileStatsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes views inflated by this fragment see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException if the fragment is attached again to a different activity,
        // as happens when the instance is retained.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ConnectionState injector = (ConnectionState) generatedComponent();
            ProfileStatsFragment fragment = (ProfileStatsFragment) this;
            injector.getClass();
        }


    }
}
