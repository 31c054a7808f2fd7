/*
 * Gives a group of screen activities one shared base that connects them to Hilt, with the int
 * field kind choosing the branch each method takes. A constructor sets kind and registers a
 * ContextAction listener whose code depends on kind. The component manager is built lazily, on
 * first use by generatedComponent or initSavedStateHolder, and kept in a lock-guarded volatile
 * field. onCreate prepares the saved-state holder after the base activity starts, and onDestroy
 * clears it after the base activity ends. injectActivity runs once per instance, casting the
 * component and the activity to the pair kind names, while getDefaultViewModelProviderFactory
 * wraps the platform factory.
 */
package app.hilt.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.BaseActivity;
import app.session.state.ContextAction;
import com.zalbevio.woo.feature.savesession.edit.EditSessionActivity;
import com.zalbevio.woo.feature.selectcontinent.SelectContinentActivity;
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;
import com.zalbevio.woo.feature.selectuser.SelectUserActivity;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsActivity;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsActivity;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;
import com.zalbevio.woo.feature.splash.SplashActivity;
import com.zalbevio.woo.feature.support.SupportActivity;
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryActivity;
import com.zalbevio.woo.feature.woomessages.WooMessagesActivity;

import comments.CommentsInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dumpmemory.DumpMemoryInjector;

import graphs.SessionGraphsInjector;

import jumps.JumpsInjector;

import selectcontinent.SelectContinentInjector;

import selectcountry.SelectCountryInjector;

import selectspot.SelectSpotInjector;

import selectuser.SelectUserInjector;

import sessiondetail.SessionDetailInjector;

import sessionmap.SessionMapInjector;

import splash.SplashInjector;

import support.SupportInjector;

import viewmodel.EnumEntriesFactory;

import woomessages.WooMessagesInjector;

/**
 * Implementing GeneratedComponentManager lets code that holds only this activity reach its
 * component through generatedComponent(). Every method below except the constructors and kindOf is
 * final, so a subclass cannot change these steps. In every switch shown, except those in
 * registerContextListener and injectActivity, all branches run the same statements, so kind does
 * not change what those methods do.
 */
public abstract class HiltBaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<B, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    // Selects which concrete activity this shared base class serves.
    public final int kind;

    /**
     * Holds the holder taken from the component manager in initSavedStateHolder. It stays null
     * when the application is not a GeneratedComponentManager, and onDestroy checks for that null
     * before clearing.
     */
    public SavedStateHandleHolder savedStateHolder;

    /**
     * Accepts any int without checking it against the subclass. The kind must match the concrete
     * class that injectActivity casts to for that kind. For example, a SplashActivity built with
     * kind 5 would fail its cast to SessionDetailActivity with a ClassCastException the first time
     * injectActivity runs.
     */
    public HiltBaseActivity(int kind) {
        this.kind = kind;
        // Every branch, including default for 0 and out-of-range values, does the same three
        // steps: a fresh lock, injected cleared, then the listener. componentLock is final, so
        // each returning branch has to assign it.
        switch (kind) {
            case 13:
                // A separate lock per instance keeps two activities from waiting on each other
                // while each builds its own component manager.
                this.componentLock = new Object();
                // Starts false so the first injectActivity call performs its casts.
                this.injected = false;
                // Runs last because it switches on kind, which is already assigned above. Called
                // before that assignment, it would read the default 0 and register the code for
                // kind 0.
                registerContextListener();
                return;
            case 12:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 11:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 10:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 9:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 8:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 7:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 6:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 5:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 4:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 3:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 2:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 1:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            default:
                this.componentLock = new Object();
                this.injected = false;
                registerContextListener();
                return;
        }
    }

    // Subclasses that pass no kind get the one injectActivity() handles their class with.
    public HiltBaseActivity() {
        // kindOf receives this while construction is still under way. instanceof still gives the
        // right answer because the object's runtime class is already the final subclass, even
        // though that subclass's own fields are not yet set.
        this.kind = kindOf(this);
        // componentLock is final and must be assigned here as well. Left null, the synchronized
        // block in getComponentManager would throw NullPointerException.
        this.componentLock = new Object();
        this.injected = false;
        // Same order as the int constructor: kind first, then the listener that reads it.
        registerContextListener();
    }

    /**
     * Maps the runtime class to a kind by testing types in a fixed order and returning the first
     * match. If one of these activities extended another, the earlier test would win. Any class
     * not listed, including WooMessagesActivity, gets 13, the value handled by the default
     * branches of registerContextListener and injectActivity.
     */
    private static int kindOf(Object activity) {
        // Each number returned here is the case injectActivity uses for that class, so these tests
        // have to stay in step with those cases.
        if (activity instanceof EditSessionActivity) return 0;
        if (activity instanceof SelectContinentActivity) return 1;
        if (activity instanceof SelectCountryActivity) return 2;
        if (activity instanceof SelectSpotActivity) return 3;
        if (activity instanceof SelectUserActivity) return 4;
        if (activity instanceof SessionDetailActivity) return 5;
        if (activity instanceof CommentsActivity) return 6;
        if (activity instanceof SessionGraphsActivity) return 7;
        if (activity instanceof JumpsActivity) return 8;
        if (activity instanceof SessionMapActivity) return 9;
        if (activity instanceof SplashActivity) return 10;
        if (activity instanceof SupportActivity) return 11;
        if (activity instanceof DumpMemoryActivity) return 12;
        // Example: a SupportActivity fails the first eleven tests and returns 11 at its own check.
        // A class none of the thirteen tests match reaches this line.
        return 13;
    }

    /**
     * Registers one ContextAction for this activity, passing an int code chosen from kind.
     * ComponentActivity calls context-available listeners once the activity has a context, or
     * immediately if it already has one.
     */
    public final void registerContextListener() {
        // Codes mostly run at kind plus one: kind 0 passes 1 and kind 8 passes 9. From kind 9 on
        // they run at kind plus two, so 9 passes 11 and 12 passes 14. Every other kind, including
        // 13, passes 17, and codes 10, 15 and 16 are not produced here.
        switch (this.kind) {
            case 0:
                addOnContextAvailableListener(new ContextAction(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new ContextAction(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAction(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAction(this, 4));
                return;
            case 4:
                addOnContextAvailableListener(new ContextAction(this, 5));
                return;
            case 5:
                addOnContextAvailableListener(new ContextAction(this, 6));
                return;
            case 6:
                addOnContextAvailableListener(new ContextAction(this, 7));
                return;
            case 7:
                addOnContextAvailableListener(new ContextAction(this, 8));
                return;
            case 8:
                addOnContextAvailableListener(new ContextAction(this, 9));
                return;
            case 9:
                addOnContextAvailableListener(new ContextAction(this, 11));
                return;
            case 10:
                addOnContextAvailableListener(new ContextAction(this, 12));
                return;
            case 11:
                addOnContextAvailableListener(new ContextAction(this, 13));
                return;
            case 12:
                addOnContextAvailableListener(new ContextAction(this, 14));
                return;
            // Reached by 13 and by any value outside 0 to 12. It is the only branch that passes
            // 17.
            default:
                addOnContextAvailableListener(new ContextAction(this, 17));
                return;
        }
    }

    /**
     * Returns the single ActivityComponentManager for this activity, creating it on the first
     * call. Every branch runs the same double-checked locking, so kind does not affect what comes
     * back.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.kind) {
            case 0:
                // The outer null check skips the lock on every call after creation. Because
                // componentManager is volatile, a thread that sees a non-null value also sees the
                // fully built manager.
                if (this.componentManager == null) {
                    // Locks on componentLock rather than on this, so outside code that
                    // synchronizes on the activity does not contend with this block.
                    synchronized (this.componentLock) {
                        // The inner check matters when two threads both passed the outer one. The
                        // thread that gets the lock second finds the manager already set and does
                        // not build another.
                        if (this.componentManager == null) {
                            // createComponentManager is called here under the lock, so the double
                            // check stores one manager per instance.
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                // After the first call this returns the same object every time, so the component
                // and the saved-state holder it supplies are not rebuilt.
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 5:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 6:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 7:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 8:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 9:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 10:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 11:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 12:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            // Covers kind 13 and out-of-range values, with the same steps as the numbered cases.
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Builds a new ActivityComponentManager bound to this activity. In this code it is called only
     * from inside the lock in getComponentManager; a direct call would create a second manager
     * that is never stored.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.kind) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            case 10:
                return new ActivityComponentManager(this);
            case 11:
                return new ActivityComponentManager(this);
            case 12:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Satisfies GeneratedComponentManager by returning the component held by the shared manager,
     * and the first call also creates that manager. The result is typed Object, so callers such as
     * injectActivity cast it to the injector type they need.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            case 11:
                return getComponentManager().generatedComponent();
            case 12:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Fetches the saved-state holder from the component manager and, when the holder reports
     * itself invalid, gives it the activity's default ViewModel creation extras. Nothing happens
     * when the application is not a GeneratedComponentManager.
     */
    public final void initSavedStateHolder() {
        switch (this.kind) {
            case 0:
                // The && short-circuits. If the application test fails, the assignment on the
                // right never runs, savedStateHolder stays null and getComponentManager is not
                // called. When the test passes, the field is assigned whether or not the holder
                // turns out invalid.
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    // Only an invalid holder receives extras; a valid one is left as it was.
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                // Reached both for a valid holder and for an application that is not a
                // GeneratedComponentManager. The two cases differ only in whether savedStateHolder
                // was set.
                return;
            case 1:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 2:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 3:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 4:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 5:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 6:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 7:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 8:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 9:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 10:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 11:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 12:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            default:
                if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
        }
    }

    /**
     * Subclasses cannot reorder these steps. The base onCreate runs first with the bundle
     * unchanged, which is null on a fresh start, and only after it returns is the saved-state
     * holder prepared.
     */
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0:
                super.onCreate(bundle);
                // Runs after super.onCreate, so the holder is set up once the base activity has
                // finished its own creation.
                initSavedStateHolder();
                return;
            case 1:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 2:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 3:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 4:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 5:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 6:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 7:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 8:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 9:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 10:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 11:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 12:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            default:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
        }
    }

    /**
     * Ends the base activity first and then clears the saved-state holder, if one was stored.
     */
    @Override // android.app.Activity
    public final void onDestroy() {
        switch (this.kind) {
            case 0: {
                // super.onDestroy runs before the clear, so the base teardown happens while the
                // holder is still intact.
                super.onDestroy();
                // Copies the field to a local so the null check and the clear act on the same
                // reference.
                SavedStateHandleHolder holder = this.savedStateHolder;
                // The holder is null when initSavedStateHolder never assigned it, as for an
                // application that is not a GeneratedComponentManager. Skipping clear in that case
                // avoids a NullPointerException.
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 1: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 2: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 3: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 4: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 5: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 6: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 7: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 8: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 9: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 10: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 11: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 12: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            default: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.savedStateHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Gives ViewModelProvider a factory built by EnumEntriesFactory.createActivityFactory from
     * this activity and the factory ComponentActivity would otherwise return. Every branch does
     * the same. The super call and the wrapping call run again on each request, since nothing here
     * caches the result.
     */
    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return EnumEntriesFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Guard that limits injectActivity to one pass per instance. It is a plain boolean, not
     * volatile, and both constructors set it to false.
     */
    public boolean injected;
    /**
     * Created once per instance by each constructor and used only by getComponentManager.
     */
    public final Object componentLock;
    /**
     * Starts null and is set once under componentLock. Being volatile lets getComponentManager
     * read it without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;

    // Only checks the component type, the activity type and that the component is not null.
    public final void injectActivity() {
        // Each case casts the component to one injector type and this to one activity type, paired
        // by kind. For example, kind 6 pairs CommentsInjector with CommentsActivity.
        switch (this.kind) {
            case 0:
                // A second call returns at once without touching the component.
                if (!this.injected) {
                    // The flag is set before the casts, so if a cast throws, injected is already
                    // true and a later call returns without trying again.
                    this.injected = true;
                    // generatedComponent creates the component manager on first use, so this line
                    // can be the first thing to build it.
                    EditSessionInjector injector = (EditSessionInjector) generatedComponent();
                    // Throws ClassCastException when kind does not match the actual class, as
                    // happens when the int constructor is given the kind of a different screen.
                    EditSessionActivity activity = (EditSessionActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    SelectContinentInjector injector = (SelectContinentInjector) generatedComponent();
                    SelectContinentActivity activity = (SelectContinentActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    SelectCountryInjector injector = (SelectCountryInjector) generatedComponent();
                    SelectCountryActivity activity = (SelectCountryActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    SelectSpotInjector injector = (SelectSpotInjector) generatedComponent();
                    SelectSpotActivity activity = (SelectSpotActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    SelectUserInjector injector = (SelectUserInjector) generatedComponent();
                    SelectUserActivity activity = (SelectUserActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    SessionDetailInjector injector = (SessionDetailInjector) generatedComponent();
                    SessionDetailActivity activity = (SessionDetailActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    CommentsInjector injector = (CommentsInjector) generatedComponent();
                    CommentsActivity activity = (CommentsActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    SessionGraphsInjector injector = (SessionGraphsInjector) generatedComponent();
                    SessionGraphsActivity activity = (SessionGraphsActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    JumpsInjector injector = (JumpsInjector) generatedComponent();
                    JumpsActivity activity = (JumpsActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    SessionMapInjector injector = (SessionMapInjector) generatedComponent();
                    SessionMapActivity activity = (SessionMapActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    SplashInjector injector = (SplashInjector) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    SupportInjector injector = (SupportInjector) generatedComponent();
                    SupportActivity activity = (SupportActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    DumpMemoryInjector injector = (DumpMemoryInjector) generatedComponent();
                    DumpMemoryActivity activity = (DumpMemoryActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            // Kind 13, and any kind outside 0 to 12 that the int constructor accepted, ends up
            // here. Such an activity must be a WooMessagesActivity for the cast below to succeed.
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The component returned by the shared manager must implement
                    // WooMessagesInjector here, or this cast throws before the activity cast is
                    // reached.
                    WooMessagesInjector injector = (WooMessagesInjector) generatedComponent();
                    WooMessagesActivity activity = (WooMessagesActivity) this;
                    injector.getClass();
                    return;
                }
                return;
        }
    }
}
