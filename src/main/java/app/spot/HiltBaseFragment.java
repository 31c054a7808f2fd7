/*
 * Fragment base that wires a Hilt component into a spot panel tab. On attach it wraps the host
 * context in a component context, and it builds the fragment component lazily. The context, the
 * layout inflater and the default view model factory all go through that wrapper. Injection on
 * attach runs once, guarded by injectionDone, and casts this to SpotPanelAnalyticsFragment, so a
 * subclass must be that fragment.
 */
package app.spot;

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
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment<DB extends ViewDataBinding, VM extends ViewModel> extends SpotPanelBaseFragment<DB, VM> implements GeneratedComponentManager {
    public boolean injected;
    public boolean injectionDone = false;
    public ContextWrapper component;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;
    public final Object lock = new Object();

    // The analytics tab's observation hook, run once its view is set up.
    @Override
    public void onAfterViewSetup() {
        observeViewModel();
    }

    /**
     * Does nothing here. Subclasses override it to start observing.
     */
    public void observeViewModel() {
    }

    /** The panel's view model, shared by its tabs. */
    public final kotlin.Lazy<com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel> getViewModelActivity() {
        // The lazy is bound to the parent fragment, so every tab under the same parent resolves
        // the same view model. requireParentFragment throws IllegalStateException when this
        // fragment has no parent.
        app.fragment.SharedViewModelLazy<com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel> shared =
                new app.fragment.SharedViewModelLazy<>(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel.class));
        shared.attach(requireParentFragment());
        return shared;
    }

    /**
     * Builds the wrapper only on the first call, so it stays tied to the first context. injected
     * records whether the getContext fix flag is disabled for that context.
     */
    public final void injectComponent() {
        if (this.component == null) {
            this.component = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile holder is read without the lock, and only a null
        // read takes the lock and checks again, so a single manager is built.
        if (this.generatedComponentHolder == null) {
            synchronized (this.lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no attached context, getContext returns null unless the fix flag was disabled.
        // Otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectComponent();
        return this.component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return EnumEntriesFactory.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone see the component context instead of the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // the entry point declares no members, so nothing is injected
            AnalyticsHost analyticsHost = (AnalyticsHost) generatedComponent();
            SpotPanelAnalyticsFragment fragment = (SpotPanelAnalyticsFragment) this;
            analyticsHost.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper component = this.component;
        // Reattaching to a different activity fails this check: an existing wrapper must resolve
        // to the activity passed in here.
        Preconditions.checkState(component == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
        if (!this.injectionDone) {
            this.injectionDone = true;
            AnalyticsHost analyticsHost = (AnalyticsHost) generatedComponent();
            SpotPanelAnalyticsFragment fragment = (SpotPanelAnalyticsFragment) this;
            analyticsHost.getClass();
        }
    }
}
