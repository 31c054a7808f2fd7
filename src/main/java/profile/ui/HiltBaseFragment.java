/*
 * Base fragment that wires Hilt injection into a data-binding fragment. The fragment's context and
 * layout inflater are wrapped by FragmentComponentManager, so lookups go through the fragment's
 * component. That component manager is created lazily, only once, under a lock. On the first
 * onAttach of either overload, the injected flag is set and the generated component is fetched as
 * the injector. The activity overload also checks that any later attach uses the same activity.
 */
package profile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import viewmodel.EnumEntriesFactory;
import app.profile3.ProfileBaseFragment;

public abstract class HiltBaseFragment<DB extends ViewDataBinding, VM extends ViewModel> extends ProfileBaseFragment<DB, VM> implements ComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentCache;
    /**
     * Holds whether the get-context fix is disabled. When true, getContext skips its null return
     * and hands out the wrapper even while the base context is null.
     */
    public boolean contextAttached;
    /**
     * Wraps the base context. It is created once by ensureComponentManager and reused after that.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector is fetched, so injection runs once even if both onAttach overloads
     * are called.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on first use. The wrapper and the flag both come from the base
     * context at that moment and are never refreshed.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // components.ComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two threads from each creating a manager.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null, so null is returned, unless an earlier attach
        // set the fix-disabled flag.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with the Hilt view-model factory.
        return EnumEntriesFactory.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection runs only once per fragment instance
        if (!this.injected) {
            this.injected = true;
            SelectUserFragment injector = (SelectUserFragment) generatedComponent();
            // The cast requires every subclass to be a ProfileSessionsFragment. Any other subclass
            // throws ClassCastException on attach.
            ProfileSessionsFragment fragment = (ProfileSessionsFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapped by FragmentComponentManager, so views
        // inflated for this fragment get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A repeat attach must use the activity the existing wrapper was built for, or
        // checkArgument throws with this message. The first attach passes because the wrapper is
        // still null.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SelectUserFragment injector = (SelectUserFragment) generatedComponent();
            ProfileSessionsFragment fragment = (ProfileSessionsFragment) this;
            injector.getClass();
        }
    }
}
