/*
 * Adds Hilt wiring to web activities. The constructor registers a ContextAction so that injection
 * runs once a context exists. onCreate connects the saved-state holder to the view model creation
 * extras, and onDestroy clears that holder. The component manager is created lazily and shared by
 * generatedComponent, setupViewModelExtras and injectActivity. Each method switches on kind, but
 * most branches run identical code; only the ContextAction number and the injector type differ.
 */
package app.web.quiver;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.session.state.ContextAction;
import app.web.BaseWebActivity;
import app.web.garmin.GarminConnectActivityInjector;

import com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyActivity;
import com.zalbevio.woo.feature.web.garminconnect.GarminConnectActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// kind 0 serves AddQuiverPropertyActivity, any other kind GarminConnectActivity.
public abstract class HiltBaseActivity extends BaseWebActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set once in the constructor and read by every switch below.
     */
    public final int kind;
    /**
     * volatile so that the unlocked first read in getComponentManager sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    /**
     * Monitor guarding the one-time creation of the component manager.
     */
    public final Object lock = new Object();
    /**
     * Set by the first injectActivity call so that later calls return at once.
     */
    public boolean injected = false;
    /**
     * Holder taken from the component manager in setupViewModelExtras; it stays null until then,
     * and onDestroy skips clearing it while it is null.
     */
    public SavedStateHandleHolder componentManager;

    /**
     * The listener is registered in the constructor, so it exists before the activity's context
     * becomes available.
     */
    public HiltBaseActivity(int n) {
        switch (n) {
            default: {
                this.kind = n;
                this.registerContextListener$quiver_gs();
                return;
            }
            case 1: 
        }
        this.kind = n;
        this.registerContextListener$quiver_gs();
    }

    /**
     * Both numbers lead ContextAction to call injectActivity on this activity.
     */
    public final void registerContextListener$quiver_gs() {
        switch (this.kind) {
            default: {
                this.addOnContextAvailableListener(new ContextAction(this, 16));
                return;
            }
            case 0: {
                this.addOnContextAvailableListener(new ContextAction(this, 15));
                return;
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (this.kind) {
            default: {
                // Double-checked locking: the fast path returns an existing manager without
                // locking, and the second check inside the lock stops two threads from each
                // creating one.
                if (this.generatedComponentManager != null) return this.generatedComponentManager;
                Object object = this.lock;
                synchronized (object) {
                    if (this.generatedComponentManager != null) return this.generatedComponentManager;
                    this.generatedComponentManager = new ActivityComponentManager(this);
                    return this.generatedComponentManager;
                }
            }
            case 0: 
        }
        if (this.generatedComponentManager != null) return this.generatedComponentManager;
        Object object = this.lock;
        synchronized (object) {
            if (this.generatedComponentManager != null) return this.generatedComponentManager;
            this.generatedComponentManager = new ActivityComponentManager(this);
            return this.generatedComponentManager;
        }
    }

    public final void setupViewModelExtras() {
        switch (this.kind) {
            default: {
                // Only when the application is itself a generated component manager is the holder
                // fetched; otherwise the method returns and the holder stays null.
                if (!(this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) return;
                this.componentManager = this.getComponentManager().getSavedStateHandleHolder();
                // Extras are set only when the holder reports invalid, so a holder that is already
                // set up is left alone.
                if (!this.componentManager.isInvalid()) return;
                this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
                return;
            }
            case 0: 
        }
        if (!(this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) return;
        this.componentManager = this.getComponentManager().getSavedStateHandleHolder();
        if (!this.componentManager.isInvalid()) return;
        this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
    }

    public final void injectActivity() {
        switch (this.kind) {
            default: {
                if (this.injected) return;
                this.injected = true;
                // The cast requires this activity's component to be a
                // GarminConnectActivityInjector and throws ClassCastException otherwise; kind 0
                // casts to AddQuiverPropertyActivityInjector instead.
                GarminConnectActivityInjector injector = (GarminConnectActivityInjector)this.generatedComponent();
                GarminConnectActivity activity = (GarminConnectActivity)this;
                injector.getClass();
                return;
            }
            case 0: 
        }
        if (this.injected) return;
        this.injected = true;
        AddQuiverPropertyActivityInjector injector = (AddQuiverPropertyActivityInjector)this.generatedComponent();
        AddQuiverPropertyActivity activity = (AddQuiverPropertyActivity)this;
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            default: {
                // The first call creates the manager through getComponentManager.
                return this.getComponentManager().generatedComponent();
            }
            case 0: 
        }
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            default: {
                return viewmodel.EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 0: 
        }
        return viewmodel.EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle object) {
        switch (this.kind) {
            default: {
                // The superclass runs first, then the holder is taken and filled with this
                // activity's default creation extras.
                super.onCreate(object);
                this.setupViewModelExtras();
                return;
            }
            case 0: 
        }
        super.onCreate(object);
        this.setupViewModelExtras();
    }

    @Override
    public final void onDestroy() {
        switch (this.kind) {
            default: {
                // The holder is cleared after the superclass has finished; the null check covers
                // runs where setupViewModelExtras returned early.
                super.onDestroy();
                if (this.componentManager == null) return;
                this.componentManager.clear();
                return;
            }
            case 0: 
        }
        super.onDestroy();
        if (this.componentManager == null) return;
        this.componentManager.clear();
    }
}
