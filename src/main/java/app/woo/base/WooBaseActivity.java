/*
 * Serves as the shared base for the app's screens, tying each one into Hilt's per-activity
 * component handling through one integer, variant, fixed at construction. The no-argument
 * constructor derives variant from the concrete class, and every other method switches on it. The
 * constructor registers a context listener, getComponentManager lazily builds one
 * ActivityComponentManager per instance, onCreate sets up the SavedStateHandleHolder after the
 * superclass runs, and onDestroy clears it. inject() fetches the component and checks it and the
 * activity against the types expected for the variant. Variant changes behaviour only in
 * registerContextListener and inject(); the other switches repeat one body.
 */
package app.woo.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.BaseActivity;
import app.connect.ConnectWooComponent;
import app.configuresession.callbacks.ConfigureSessionComponent;
import app.coupons.CouponsComponent;
import app.dispatch.NotificationComponent;
import app.editprofile.EditProfileComponent;
import app.feature.nearby.NearbyRidersComponent;
import app.gallery2.GalleryComponent;
import app.hashtags.mine.MineHashtagsComponent;
import app.talvora.SelectHashtagComponent;
import app.insights.QuiverInsightsDetailComponent;
import app.options.OptionsComponent;
import app.profile2.ConfirmUserDetailsComponent;
import app.elrobex.ElroBexComponent;
import quiver.QuiverComponent;
import app.quiver.AddKiteComponent;
import app.quiver.insights.QuiverInsightsComponent;
import app.quiver.selectkite.SelectKitePropertyComponent;
import app.ride.RideComponent;
import app.ride.complete.CompleteRideCallback;
import app.session.state.ContextAction;
import app.session.state.SaveSessionsComponent;
import app.units.UnitsComponent;
import app.update.MainComponent;
import app.beacon2.BeaconComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import flow.transform.WooSettingsComponent;
import info.InfoMarker;
import viewmodel.EnumEntriesFactory;
import container.ContainerComponent;
import prounlock.ProUnlockComponent;
import mh.RidersComponent;
import onboarding.OnboardingComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import com.zalbevio.woo.feature.authentication.AuthenticationActivity;
import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity;
import com.zalbevio.woo.feature.container.ContainerActivity;
import com.zalbevio.woo.feature.coupons.CouponsActivity;
import com.zalbevio.woo.feature.editprofile.EditProfileActivity;
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity;
import com.zalbevio.woo.feature.gallery.GalleryActivity;
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsActivity;
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagActivity;
import com.zalbevio.woo.feature.info.InfoActivity;
import com.zalbevio.woo.feature.main.MainActivity;
import com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooActivity;
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsActivity;
import com.zalbevio.woo.feature.notifications.NotificationActivity;
import com.zalbevio.woo.feature.onboarding.OnboardingActivity;
import com.zalbevio.woo.feature.options.OptionsActivity;
import com.zalbevio.woo.feature.options.units.UnitsActivity;
import com.zalbevio.woo.feature.elrobex.ElroBexActivity;
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity;
import com.zalbevio.woo.feature.quiver.QuiverActivity;
import com.zalbevio.woo.feature.quiver.add.AddKiteActivity;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsActivity;
import com.zalbevio.woo.feature.quiver.insights.detail.QuiverInsightsDetailActivity;
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyActivity;
import com.zalbevio.woo.feature.ride.RideActivity;
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity;
import com.zalbevio.woo.feature.riders.RidersActivity;
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity;

/**
 * B and VM are passed straight to BaseActivity. Implementing GeneratedComponentManager is what
 * lets generatedComponent() below be reached through that interface, and setupSavedStateHolder
 * checks the application for the same interface. The class is abstract and every overridden
 * lifecycle method here is final, so subclasses choose their behaviour only through the variant
 * and whatever BaseActivity exposes.
 */
public abstract class WooBaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<B, VM> implements GeneratedComponentManager {

    /**
     * Stays null until the first getComponentManager call, then holds the single manager for this
     * instance. It is volatile because the double-checked locking in the accessors reads it
     * outside the lock; without volatile, another thread could see a non-null reference before the
     * manager's own construction is visible to it. Every accessor, whatever the variant, reads and
     * writes this one field.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager. Field initializers run before the constructor
     * body, so the lock already exists when the constructor calls registerContextListener and
     * anything that follows.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Once-only guard for inject(). It is set to true before the component is fetched, so after
     * the first call inject() returns immediately, even if that first call threw.
     */
    public boolean injected = false;
    /**
     * Null until setupSavedStateHolder runs with an application that implements
     * GeneratedComponentManager. When it stays null, onDestroy skips the clear step.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Selects the branch taken by every switch in this class. Values 0 to 28 match the list in
     * variantOf. Any other value, 29 included, falls into each switch's default branch, which in
     * inject() expects a SaveSessionsActivity. Because the field is final and set before
     * registerContextListener runs, it cannot change during the activity's lifetime.
     */
    public final int variant;

    /**
     * Lets a subclass pick its variant directly instead of relying on instanceof checks. The
     * number must be the one variantOf would give for that class, or 29 for SaveSessionsActivity.
     * Otherwise the casts in inject() throw ClassCastException the first time injection runs.
     */
    public WooBaseActivity(int variant) {

        // Must come before registerContextListener, since that method switches on this field. If
        // the order were swapped, the switch would see the default value 0 rather than the
        // intended variant.
        this.variant = variant;
        // Called once per instance from the constructor. For the default branch, each further call
        // would add another listener through addOnContextAvailableListener.
        registerContextListener();
    }
    // Subclasses that pass no variant get the one inject() handles their class with.
    public WooBaseActivity() {
        // The value comes from the runtime class of this, because the subclass object already
        // exists while the superclass constructor body runs. A ConnectWooActivity instance, for
        // example, yields 13.
        this.variant = variantOf(this);
        registerContextListener();
    }

    /**
     * Checks run from top to bottom and the first match wins. A subclass of a listed activity
     * therefore gets its parent's number unless the subclass itself is listed above the parent.
     * The returned range is 0 to 29.
     */
    private static int variantOf(Object activity) {
        // AuthenticationActivity maps to 0. In inject() that variant casts the component to
        // AuthenticationComponent, and in registerContextListener it calls attachListener with 1.
        if (activity instanceof AuthenticationActivity) return 0;
        if (activity instanceof BeaconActivity) return 1;
        if (activity instanceof ConfigureSessionActivity) return 2;
        if (activity instanceof ContainerActivity) return 3;
        if (activity instanceof CouponsActivity) return 4;
        if (activity instanceof EditProfileActivity) return 5;
        if (activity instanceof NearbyRidersActivity) return 6;
        if (activity instanceof GalleryActivity) return 7;
        if (activity instanceof MineHashtagsActivity) return 8;
        if (activity instanceof SelectHashtagActivity) return 9;
        if (activity instanceof InfoActivity) return 10;
        // MainActivity gives 11. Tracing that value: attachListener is called with 12, and
        // inject() casts to MainComponent and MainActivity.
        if (activity instanceof MainActivity) return 11;
        if (activity instanceof ConfirmUserDetailsActivity) return 12;
        if (activity instanceof ConnectWooActivity) return 13;
        if (activity instanceof WooSettingsActivity) return 14;
        if (activity instanceof NotificationActivity) return 15;
        if (activity instanceof OnboardingActivity) return 16;
        if (activity instanceof OptionsActivity) return 17;
        if (activity instanceof UnitsActivity) return 18;
        if (activity instanceof ElroBexActivity) return 19;
        if (activity instanceof ProUnlockActivity) return 20;
        if (activity instanceof QuiverActivity) return 21;
        if (activity instanceof AddKiteActivity) return 22;
        if (activity instanceof QuiverInsightsActivity) return 23;
        if (activity instanceof QuiverInsightsDetailActivity) return 24;
        if (activity instanceof SelectKitePropertyActivity) return 25;
        if (activity instanceof RideActivity) return 26;
        if (activity instanceof CompleteRideActivity) return 27;
        // 28 is the last listed number. RidersActivity therefore takes the final explicit case in
        // every switch, and attachListener receives 29 for it.
        if (activity instanceof RidersActivity) return 28;
        // Every class not matched above, SaveSessionsActivity among them, gets 29. No switch has a
        // case 29, so each one takes its default branch, and inject()'s default branch casts this
        // to SaveSessionsActivity.
        return 29;
    }

    // Runs the member injection once (the context listener calls it).
    public final void injectIfNecessary() {
        // The once-only behaviour comes from the injected flag checked inside inject(), not from
        // this method. Calling it a second time is harmless and returns without work.
        inject();
    }

    /**
     * Must run before the activity's context becomes available, which is why the constructor calls
     * it. A listener added later would miss that event. The method is public, but calling it again
     * registers a further listener.
     */
    public final void registerContextListener() {
        // For variants 0 to 28, the number passed to HashUtils.attachListener is always variant
        // plus one. CouponsActivity, for instance, is variant 4 and passes 5. Only the default
        // branch registers its listener directly on this activity.
        switch (variant) {
            case 0:
                // Variant 0 passes 1. The variant itself is never passed, so anything keyed on the
                // second argument sees the shifted value.
                HashUtils.attachListener(this, 1);
                return;
            case 1:
                HashUtils.attachListener(this, 2);
                return;
            case 2:
                HashUtils.attachListener(this, 3);
                return;
            case 3:
                HashUtils.attachListener(this, 4);
                return;
            case 4:
                HashUtils.attachListener(this, 5);
                return;
            case 5:
                HashUtils.attachListener(this, 6);
                return;
            case 6:
                HashUtils.attachListener(this, 7);
                return;
            case 7:
                HashUtils.attachListener(this, 8);
                return;
            case 8:
                HashUtils.attachListener(this, 9);
                return;
            case 9:
                HashUtils.attachListener(this, 10);
                return;
            case 10:
                HashUtils.attachListener(this, 11);
                return;
            case 11:
                // MainActivity, variant 11, passes 12 here.
                HashUtils.attachListener(this, 12);
                return;
            case 12:
                HashUtils.attachListener(this, 13);
                return;
            case 13:
                HashUtils.attachListener(this, 14);
                return;
            case 14:
                HashUtils.attachListener(this, 15);
                return;
            case 15:
                HashUtils.attachListener(this, 16);
                return;
            case 16:
                HashUtils.attachListener(this, 17);
                return;
            case 17:
                HashUtils.attachListener(this, 18);
                return;
            case 18:
                HashUtils.attachListener(this, 19);
                return;
            case 19:
                HashUtils.attachListener(this, 20);
                return;
            case 20:
                HashUtils.attachListener(this, 21);
                return;
            case 21:
                HashUtils.attachListener(this, 22);
                return;
            case 22:
                HashUtils.attachListener(this, 23);
                return;
            case 23:
                HashUtils.attachListener(this, 24);
                return;
            case 24:
                HashUtils.attachListener(this, 25);
                return;
            case 25:
                HashUtils.attachListener(this, 26);
                return;
            case 26:
                HashUtils.attachListener(this, 27);
                return;
            case 27:
                HashUtils.attachListener(this, 28);
                return;
            case 28:
                // RidersActivity, variant 28, passes 29, the highest number sent to
                // attachListener. Variant 29 itself never reaches this call.
                HashUtils.attachListener(this, 29);
                return;
            default:
                // Only variant 29 and any other value outside 0 to 28 take this path. It uses the
                // androidx addOnContextAvailableListener hook directly, with a ContextAction built
                // from this activity and 0.
                addOnContextAvailableListener(new ContextAction(this, 0));
                return;
        }
    }


    /**
     * Returns the one ActivityComponentManager for this instance and creates it on first use. All
     * branches, inline or through the private helpers, read and write the same componentManager
     * field, so the result does not depend on the variant.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                // The unsynchronized null test keeps later calls free of locking once the manager
                // exists.
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        // This second test inside the lock is what prevents two managers. If two
                        // threads both pass the outer test while the field is null, the first one
                        // to take the lock creates the manager, and the second sees it here and
                        // skips creation.
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                // Always non-null at this point, because either an earlier call or this one has
                // stored a manager.
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                // From variant 4 onward, each case calls a private helper with the same
                // double-checked body. CouponsActivity reaches couponsComponentManager and gets
                // the same kind of single instance that cases 0 to 3 build inline.
                return couponsComponentManager();
            case 5:
                return editProfileComponentManager();
            case 6:
                return nearbyRidersComponentManager();
            case 7:
                return galleryComponentManager();
            case 8:
                return mineHashtagsComponentManager();
            case 9:
                return selectHashtagComponentManager();
            case 10:
                return infoComponentManager();
            case 11:
                return mainComponentManager();
            case 12:
                return confirmUserDetailsComponentManager();
            case 13:
                return connectWooComponentManager();
            case 14:
                return wooSettingsComponentManager();
            case 15:
                return notificationComponentManager();
            case 16:
                return onboardingComponentManager();
            case 17:
                return optionsComponentManager();
            case 18:
                return unitsComponentManager();
            case 19:
                return elroBexComponentManager();
            case 20:
                return proUnlockComponentManager();
            case 21:
                return quiverComponentManager();
            case 22:
                return addKiteComponentManager();
            case 23:
                return quiverInsightsComponentManager();
            case 24:
                return quiverInsightsDetailComponentManager();
            case 25:
                return selectKitePropertyComponentManager();
            case 26:
                return rideComponentManager();
            case 27:
                return completeRideComponentManager();
            case 28:
                return ridersComponentManager();
            default:
                // Variant 29 and any unlisted value go through saveSessionsComponentManager, which
                // creates the manager in the same way.
                return saveSessionsComponentManager();
        }
    }

    /**
     * Builds a fresh manager on every call and stores nothing. Callers other than the lazy
     * accessors would get a second, separate manager, so this method should only be reached
     * through getComponentManager.
     */
    public final ActivityComponentManager createComponentManager() {
        // The manager receives this activity, the object its component is meant for.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call, often the one in inject(), is also
        // the call that creates the manager. The casts in inject() depend on the returned object
        // matching the component type expected for this variant.
        return getComponentManager().generatedComponent();
    }

    /**
     * Declared final, so subclasses cannot override onCreate here. All thirty branches run the
     * same two steps in the same order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        switch (variant) {
            case 0:
                // The superclass runs first, so the activity's own creation, including
                // BaseActivity's work, is done before the holder is set up.
                super.onCreate(savedInstanceState);
                // Sets up the holder after super.onCreate. If that step threw, the holder would
                // stay null, and onDestroy's null check covers that case.
                setupSavedStateHolder();
                return;
            case 1:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 2:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 3:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 4:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 5:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 6:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 7:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 8:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 9:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 10:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 11:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 12:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 13:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 14:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 15:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 16:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 17:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 18:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 19:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 20:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 21:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 22:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 23:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 24:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 25:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 26:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 27:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            case 28:
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
            default:
                // Identical to the numbered cases. Variant 29 behaves like every other value here.
                super.onCreate(savedInstanceState);
                setupSavedStateHolder();
                return;
        }
    }

    /**
     * Final and the same for every variant. Each call asks the superclass for its default factory
     * and passes it, together with this activity, to EnumEntriesFactory.wrapFactory, returning
     * whatever that call produces.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // super.getDefaultViewModelProviderFactory() is evaluated on every call, so any
                // change in what the superclass returns is seen the next time a factory is
                // requested.
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                // Variant 29 and unlisted values take the same path as the numbered cases.
                return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Final and uniform across variants: the superclass is torn down first, and only then is the
     * holder cleared.
     */
    @Override
    public final void onDestroy() {
        switch (variant) {
            case 0:
                // Runs before the clear, so anything the superclass does during destruction still
                // sees the holder intact.
                super.onDestroy();
                // The holder is null when the application does not implement
                // GeneratedComponentManager, because setupSavedStateHolder then skips assignment.
                // It is also null when setup never ran. Without this check, onDestroy would throw
                // NullPointerException in those cases.
                if (savedStateHandleHolder != null) {
                    // Clears the holder through its own clear method once the activity is being
                    // destroyed.
                    savedStateHandleHolder.clear();
                }
                return;
            case 1:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 2:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 3:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 4:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 5:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 6:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 7:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 8:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 9:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 10:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 11:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 12:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 13:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 14:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 15:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 16:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 17:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 18:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 19:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 20:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 21:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 22:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 23:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 24:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 25:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 26:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 27:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 28:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            default:
                super.onDestroy();
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
        }
    }

    /**
     * Runs from onCreate after the superclass. It stores the holder in a field so that onDestroy
     * can clear it later. The switch has no effect on behaviour, since every branch runs the same
     * body.
     */
    public final void setupSavedStateHolder() {
        switch (variant) {
            case 0:
                // Only an application implementing GeneratedComponentManager leads to setup.
                // Otherwise the holder field stays null and onDestroy skips its clear step.
                if (getApplication() instanceof GeneratedComponentManager) {
                    // getComponentManager creates the manager here if injection has not already
                    // done so. The holder comes from the manager rather than being built by this
                    // activity.
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    // Extras are supplied only when the holder reports itself invalid. A holder
                    // that is already valid keeps the extras it holds and is not overwritten.
                    if (savedStateHandleHolder.isInvalid()) {
                        // getDefaultViewModelCreationExtras is the androidx source of ViewModel
                        // creation extras for this activity. It is read at this point in onCreate,
                        // after the superclass has run.
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 1:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 2:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 3:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 4:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 5:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 6:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 7:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 8:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 9:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 10:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 11:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 12:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 13:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 14:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 15:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 16:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 17:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 18:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 19:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 20:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 21:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 22:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 23:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 24:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 25:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 26:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 27:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            case 28:
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
            default:
                // Same body as every numbered case. Variant 29 sets up the holder in exactly the
                // same way.
                if (getApplication() instanceof GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    if (savedStateHandleHolder.isInvalid()) {
                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                return;
        }
    }

    // Runs once per instance; the casts check the generated component and activity types.
    public final void inject() {
        // Only this switch and registerContextListener's switch differ between variants. Each
        // branch names a different component type and activity class for its casts.
        switch (variant) {
            case 0:
                // Checked without a lock, so the once-only rule assumes calls come from a single
                // thread, as lifecycle callbacks do.
                if (!injected) {
                    // Set before the component is fetched. If the cast or the fetch below throws,
                    // later calls still return at once rather than retrying.
                    injected = true;
                    // generatedComponent() creates the component manager on first use. If the
                    // returned object is not an AuthenticationComponent, this cast throws
                    // ClassCastException.
                    AuthenticationComponent component = (AuthenticationComponent) generatedComponent();
                    // Checks that variant 0 really belongs to an AuthenticationActivity. A
                    // subclass that passes 0 to the int constructor without being one fails here.
                    AuthenticationActivity activity = (AuthenticationActivity) this;
                    // getClass() on a null reference throws NullPointerException, so this line
                    // enforces that the component is non-null. The returned Class object is
                    // discarded.
                    component.getClass();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    BeaconComponent component = (BeaconComponent) generatedComponent();
                    BeaconActivity activity = (BeaconActivity) this;
                    component.getClass();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    ConfigureSessionComponent component = (ConfigureSessionComponent) generatedComponent();
                    ConfigureSessionActivity activity = (ConfigureSessionActivity) this;
                    component.getClass();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    ContainerComponent component = (ContainerComponent) generatedComponent();
                    ContainerActivity activity = (ContainerActivity) this;
                    component.getClass();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    CouponsComponent component = (CouponsComponent) generatedComponent();
                    CouponsActivity activity = (CouponsActivity) this;
                    component.getClass();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    EditProfileComponent component = (EditProfileComponent) generatedComponent();
                    EditProfileActivity activity = (EditProfileActivity) this;
                    component.getClass();
                }
                return;
            case 6:
                if (!injected) {
                    injected = true;
                    NearbyRidersComponent component = (NearbyRidersComponent) generatedComponent();
                    NearbyRidersActivity activity = (NearbyRidersActivity) this;
                    component.getClass();
                }
                return;
            case 7:
                if (!injected) {
                    injected = true;
                    GalleryComponent component = (GalleryComponent) generatedComponent();
                    GalleryActivity activity = (GalleryActivity) this;
                    component.getClass();
                }
                return;
            case 8:
                if (!injected) {
                    injected = true;
                    MineHashtagsComponent component = (MineHashtagsComponent) generatedComponent();
                    MineHashtagsActivity activity = (MineHashtagsActivity) this;
                    component.getClass();
                }
                return;
            case 9:
                if (!injected) {
                    injected = true;
                    SelectHashtagComponent component = (SelectHashtagComponent) generatedComponent();
                    SelectHashtagActivity activity = (SelectHashtagActivity) this;
                    component.getClass();
                }
                return;
            case 10:
                if (!injected) {
                    injected = true;
                    // Variant 10 casts to InfoMarker rather than to a type ending in Component, so
                    // InfoActivity's component must implement that interface.
                    InfoMarker component = (InfoMarker) generatedComponent();
                    InfoActivity activity = (InfoActivity) this;
                    component.getClass();
                }
                return;
            case 11:
                if (!injected) {
                    injected = true;
                    // MainActivity, variant 11, expects a MainComponent. The cast to MainActivity
                    // below matches what variantOf assigns to that class.
                    MainComponent component = (MainComponent) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    component.getClass();
                }
                return;
            case 12:
                if (!injected) {
                    injected = true;
                    ConfirmUserDetailsComponent component = (ConfirmUserDetailsComponent) generatedComponent();
                    ConfirmUserDetailsActivity activity = (ConfirmUserDetailsActivity) this;
                    component.getClass();
                }
                return;
            case 13:
                if (!injected) {
                    injected = true;
                    ConnectWooComponent component = (ConnectWooComponent) generatedComponent();
                    ConnectWooActivity activity = (ConnectWooActivity) this;
                    component.getClass();
                }
                return;
            case 14:
                if (!injected) {
                    injected = true;
                    WooSettingsComponent component = (WooSettingsComponent) generatedComponent();
                    WooSettingsActivity activity = (WooSettingsActivity) this;
                    component.getClass();
                }
                return;
            case 15:
                if (!injected) {
                    injected = true;
                    NotificationComponent component = (NotificationComponent) generatedComponent();
                    NotificationActivity activity = (NotificationActivity) this;
                    component.getClass();
                }
                return;
            case 16:
                if (!injected) {
                    injected = true;
                    OnboardingComponent component = (OnboardingComponent) generatedComponent();
                    OnboardingActivity activity = (OnboardingActivity) this;
                    component.getClass();
                }
                return;
            case 17:
                if (!injected) {
                    injected = true;
                    OptionsComponent component = (OptionsComponent) generatedComponent();
                    OptionsActivity activity = (OptionsActivity) this;
                    component.getClass();
                }
                return;
            case 18:
                if (!injected) {
                    injected = true;
                    UnitsComponent component = (UnitsComponent) generatedComponent();
                    UnitsActivity activity = (UnitsActivity) this;
                    component.getClass();
                }
                return;
            case 19:
                if (!injected) {
                    injected = true;
                    ElroBexComponent component = (ElroBexComponent) generatedComponent();
                    ElroBexActivity activity = (ElroBexActivity) this;
                    component.getClass();
                }
                return;
            case 20:
                if (!injected) {
                    injected = true;
                    ProUnlockComponent component = (ProUnlockComponent) generatedComponent();
                    ProUnlockActivity activity = (ProUnlockActivity) this;
                    component.getClass();
                }
                return;
            case 21:
                if (!injected) {
                    injected = true;
                    // QuiverComponent is imported from the quiver package, unlike the other quiver
                    // components. The cast needs that exact type, so a change to the component's
                    // package must also change this import.
                    QuiverComponent component = (QuiverComponent) generatedComponent();
                    QuiverActivity activity = (QuiverActivity) this;
                    component.getClass();
                }
                return;
            case 22:
                if (!injected) {
                    injected = true;
                    AddKiteComponent component = (AddKiteComponent) generatedComponent();
                    AddKiteActivity activity = (AddKiteActivity) this;
                    component.getClass();
                }
                return;
            case 23:
                if (!injected) {
                    injected = true;
                    QuiverInsightsComponent component = (QuiverInsightsComponent) generatedComponent();
                    QuiverInsightsActivity activity = (QuiverInsightsActivity) this;
                    component.getClass();
                }
                return;
            case 24:
                if (!injected) {
                    injected = true;
                    QuiverInsightsDetailComponent component = (QuiverInsightsDetailComponent) generatedComponent();
                    QuiverInsightsDetailActivity activity = (QuiverInsightsDetailActivity) this;
                    component.getClass();
                }
                return;
            case 25:
                if (!injected) {
                    injected = true;
                    SelectKitePropertyComponent component = (SelectKitePropertyComponent) generatedComponent();
                    SelectKitePropertyActivity activity = (SelectKitePropertyActivity) this;
                    component.getClass();
                }
                return;
            case 26:
                if (!injected) {
                    injected = true;
                    RideComponent component = (RideComponent) generatedComponent();
                    RideActivity activity = (RideActivity) this;
                    component.getClass();
                }
                return;
            case 27:
                if (!injected) {
                    injected = true;
                    // Variant 27 expects the component to be a CompleteRideCallback, and the
                    // activity to be a CompleteRideActivity.
                    CompleteRideCallback component = (CompleteRideCallback) generatedComponent();
                    CompleteRideActivity activity = (CompleteRideActivity) this;
                    component.getClass();
                }
                return;
            case 28:
                if (!injected) {
                    injected = true;
                    // RidersActivity, the last numbered variant, casts to RidersComponent. The
                    // same object is used by attachListener with the value 29.
                    RidersComponent component = (RidersComponent) generatedComponent();
                    RidersActivity activity = (RidersActivity) this;
                    component.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Reached by variant 29 and any value outside 0 to 28. This branch requires
                    // the activity to be a SaveSessionsActivity; any other class that lands here
                    // throws ClassCastException on the next line.
                    SaveSessionsComponent component = (SaveSessionsComponent) generatedComponent();
                    // This cast is why a constructor argument outside 0 to 28 is only valid for
                    // SaveSessionsActivity.
                    SaveSessionsActivity activity = (SaveSessionsActivity) this;
                    component.getClass();
                }
                return;
        }
    }


    // Per-variant lazy accessors for the shared component manager.

    private ActivityComponentManager couponsComponentManager() {
        // Same double-checked pattern as cases 0 to 3 of getComponentManager, on the same field
        // and lock. Whichever accessor runs first creates the manager, and later calls return that
        // instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Repeats the test after taking the lock, so a manager created by another thread
                // while this one waited is kept rather than replaced.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        // Returns the field, not a local copy, so the caller gets the manager stored by whichever
        // thread created it.
        return componentManager;
    }

    private ActivityComponentManager editProfileComponentManager() {
        // Used only for variant 5. Its logic matches couponsComponentManager line for line.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager nearbyRidersComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager galleryComponentManager() {
        // Reached for variant 7, GalleryActivity. Creation still goes through
        // createComponentManager, so the new manager is bound to this activity.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager mineHashtagsComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager selectHashtagComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager infoComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager mainComponentManager() {
        // MainActivity's accessor, variant 11. Like the others, it creates at most one manager per
        // instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager confirmUserDetailsComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager connectWooComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager wooSettingsComponentManager() {
        // Serves variant 14. The outer test avoids locking on every call once the field is set.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager notificationComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager onboardingComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager optionsComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager unitsComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager elroBexComponentManager() {
        // Serves variant 19. It shares componentManagerLock with all the other accessors, so
        // creation is serialised across every path.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager proUnlockComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager quiverComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager addKiteComponentManager() {
        // Serves variant 22, AddKiteActivity, with the same single-instance rule.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager quiverInsightsComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager quiverInsightsDetailComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager selectKitePropertyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager rideComponentManager() {
        // Serves variant 26, RideActivity. After the first call, this returns without taking the
        // lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager completeRideComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager ridersComponentManager() {
        // Serves variant 28, the last numbered case.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager saveSessionsComponentManager() {
        // Handles variant 29 and any unlisted value through getComponentManager's default branch.
        // Creation and return follow the same double-checked steps as the other accessors.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        // Non-null once reached, so generatedComponent() and setupSavedStateHolder can call
        // methods on the result directly.
        return componentManager;
    }

}
