/*
 * Base for the spot-panel leaderboard fragment that connects it to Hilt. It builds a wrapped
 * context tied to this fragment and hands it out through getContext and the layout inflater. It
 * creates the component manager lazily under a lock. It runs the injection step once, on the first
 * onAttach. The attach path must run before getContext returns anything, unless the platform flag
 * that disables the get-context fix is set.
 */
package leaderboardui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.SpotPanelBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseLeaderboardFragment<DB extends ViewDataBinding, VM extends ViewModel> extends SpotPanelBaseFragment<DB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected;
    public final Object lock = new Object();

    public BaseLeaderboardFragment() {
        this.injected = false;
    }

    /**
     * Wraps the base context only once; later calls keep the first wrapper. Called from both
     * onAttach overloads before injection.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Despite its name, this holds whether the get-context fix is disabled. getContext
            // uses it to decide whether to wrap even without a base context.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock after creation, and the locked
        // test stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final Context getContext() {
        // Before attach, with no base context and the fix enabled, this returns null rather than a
        // wrapper around nothing.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this fragment come from the
        // injection-aware factory.
        return viewmodel.EnumEntriesFactory.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Guards against injecting twice when both onAttach overloads run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts fail with ClassCastException if the component or this fragment is not the
        // expected leaderboard type.
        SpotPanelLeaderboardFragmentInjector injector = (SpotPanelLeaderboardFragmentInjector) generatedComponent();
        SpotPanelLeaderboardFragment fragment = (SpotPanelLeaderboardFragment) this;
        // only a null check on the injector remains
        injector.getClass();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped for this fragment, so they can reach its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // If a wrapper already exists, it must belong to the same activity. Reattaching to a
        // different one fails the check below with IllegalStateException.
        if (wrappedContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SpotPanelLeaderboardFragmentInjector injector = (SpotPanelLeaderboardFragmentInjector) generatedComponent();
        SpotPanelLeaderboardFragment fragment = (SpotPanelLeaderboardFragment) this;
        // only a null check on the injector remains
        injector.getClass();
    }
}
