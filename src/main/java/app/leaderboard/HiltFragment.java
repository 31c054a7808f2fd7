/*
 * Base fragment for the leaderboard that joins a data-binding fragment to Hilt. It wraps the host
 * context in a component-aware context, builds its component lazily, and runs a one-time
 * entry-point lookup when attached. Both onAttach overloads and getContext go through
 * ensureComponentManager, so the wrapper is created on first need and then reused. Once the view
 * is set up, it calls three overridable hooks, which are all empty here.
 */
package app.leaderboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import viewmodel.EnumEntriesFactory;
import app.hilt.ComponentOwner;
import app.base.BindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment<DB extends ViewDataBinding, VM extends ViewModel> extends BindingFragment<DB, VM> implements ComponentOwner {
    /**
     * Created at most once under componentLock. It is volatile so that the unlocked first read in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so the entry-point lookup runs only once even when both onAttach
     * overloads fire.
     */
    public boolean injected = false;
    /**
     * Holds the context wrapper that getContext returns; it stays null until
     * ensureComponentManager first runs.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentComponentManager;
    /**
     * Holds the result of the Hilt flag check, read when the wrapper is built. When it is true,
     * getContext still returns the wrapper after the fragment's own context is null.
     */
    public boolean injectedFromContext;

    // The leaderboard's hooks, run in this order when its view is set up.
    @Override
    public void onViewSetup(android.os.Bundle savedInstanceState) {
        // observeData runs last, so observers it registers can rely on views already set up by
        // either setupViews form.
        setupViews(savedInstanceState);
        setupViews();
        observeData();
    }

    public void setupViews(android.os.Bundle savedInstanceState) {
    }

    public void setupViews() {
    }

    public void observeData() {
    }

    @Override
    public Context getHostContext() {
        return requireContext();
    }

    /** Shows a load failure as a message; no error shows nothing. */
    public final void showError(Object error) {
        // Only TextResource errors reach handleMessage; an error of any other type is dropped
        // without a message.
        if (error instanceof app.model2.TextResource) {
            handleMessage(new app.model2.SpotMessage((app.model2.TextResource) error));
        }
    }

    public HiltFragment() {
    }

    public final void ensureComponentManager() {
        // The wrapper is built only once, so later calls keep the first one and do not re-read the
        // context.
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.injectedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating a manager.
        if (this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the base context is null, and the wrapper is then
        // returned only when injectedFromContext is true.
        if (super.getContext() == null && !this.injectedFromContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is passed to EnumEntriesFactory.fragmentFactory, and
        // the factory that call returns is used for this fragment's view models.
        return EnumEntriesFactory.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // The instance must be a LeaderboardFragment, or the cast below throws ClassCastException
        // during attach.
        if (!this.injected) {
            this.injected = true;
            LeaderboardEntryPoint entryPoint = (LeaderboardEntryPoint)this.generatedComponent();
            // the injector call itself is a no-op; only the casts remain
            LeaderboardFragment fragment = (LeaderboardFragment)this;
            entryPoint.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a component-aware context, so views inflated through it see the same Hilt
        // context that getContext returns.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentComponentManager;
        // If a wrapper already exists, it must belong to this same activity; attaching the
        // fragment to a different activity fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // This is the same one-time lookup as in onAttach(Context), and the injected flag stops it
        // from running twice.
        if (!this.injected) {
            this.injected = true;
            LeaderboardEntryPoint entryPoint = (LeaderboardEntryPoint)this.generatedComponent();
            // the injector call itself is a no-op; only the casts remain
            LeaderboardFragment fragment = (LeaderboardFragment)this;
            entryPoint.getClass();
        }

    }
}
