/*
 * Gives the ride foreground service its dependency component and fills its fields before the
 * service lifecycle starts. generatedComponent builds the ServiceComponentManager on first use and
 * caches it. onCreate casts that component to the entry point and the factory provider, builds
 * each collaborator, assigns it to a RideForegroundService field, and only then calls the base
 * onCreate.
 */
package app.ride;

import androidx.lifecycle.LifecycleService;

import com.zalbevio.woo.feature.ride.RideForegroundService;

import app.beacon.BeaconExpiryChecker;
import app.config.AppModule;
import app.core.DeviceSignalRepository;
import app.core.LocationTracker;
import app.di.AppComponent2;
import app.di.FactoryProvider;
import app.repository.LiveJumpRepository;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ride.state.RideStateManager;
import app.holder.Scheduler;

/**
 * Base of {@link RideForegroundService}: builds the component lazily and injects the service once in onCreate.
 */
public abstract class HiltServiceBase extends LifecycleService implements GeneratedComponentManager
{

    /**
     * Volatile so that a thread seeing a non-null value also sees a fully built manager under the
     * double-checked locking below.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards onCreate so injection runs at most once per instance; it is a plain field, read and
     * written without the lock.
     */
    public boolean injected = false;


    @Override
    public final Object generatedComponent()
    {
        // The fast path skips the lock once the manager exists, and the second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate()
    {
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException unless the component implements both
            // RideEntryPoint and FactoryProvider and this object is a RideForegroundService.
            RideEntryPoint hiltEntryPoint = (RideEntryPoint) generatedComponent();
            RideForegroundService theService = (RideForegroundService) this;
            com.zalbevio.woo.feature.ride.RideForegroundService rideForegroundService = theService;
            FactoryProvider factoryProvider = (FactoryProvider) hiltEntryPoint;
            AppComponent2 appComponent = factoryProvider.component;
            appComponent.preferenceRepositoryProvider.get();
            rideForegroundService.sessionRepository = factoryProvider.getFactory();

            rideForegroundService.deviceConnector = AppComponent2.createRouteRepository(appComponent);
            rideForegroundService.wooDeviceManager = (app.bluetooth.DeviceManager) appComponent.wooDeviceManagerProvider.get();
            // Both providers are asked again here, so the SensorConnector gets whatever instances
            // they return on this call.
            ride.SensorConnector workStore = new ride.SensorConnector((app.repository.PreferenceRepository) appComponent.preferenceRepositoryProvider.get(), (app.bluetooth.DeviceManager) appComponent.wooDeviceManagerProvider.get());

            rideForegroundService.sessionStore = workStore;
            rideForegroundService.gpsMonitor = new LiveJumpRepository(AppComponent2.createSyncService(appComponent));
            rideForegroundService.notificationHelper = (flow.ReportingStateFlows) appComponent.deviceRepositoryProvider.get();
            com.zalbevio.woo.feature.ride.RideForegroundService rideForegroundService3 = theService;
            factoryProvider = (FactoryProvider) hiltEntryPoint;
            // BeaconExpiryChecker gets its own DeviceSignalRepository. The one built below for
            // RideStateManager is a separate instance, and so are the two LiveJumpRepository
            // objects.
            rideForegroundService3.analyticsTracker = new BeaconExpiryChecker(factoryProvider.getFactory(), new DeviceSignalRepository(AppModule.provideAppScope(factoryProvider.component.contextModule), (app.repository.CacheRepository) factoryProvider.component.retrofitServiceProvider.get(), 1));
            rideForegroundService3.prefsStore = new ride.CurrentRide(factoryProvider.getFactory());
            com.zalbevio.woo.feature.ride.RideForegroundService rideForegroundService4 = theService;
            factoryProvider = (FactoryProvider) hiltEntryPoint;
            AppComponent2 appComponent2 = factoryProvider.component;
            DeviceSignalRepository deviceInfoRepository = new DeviceSignalRepository(AppModule.provideAppScope(appComponent2.contextModule), (app.repository.CacheRepository) appComponent2.retrofitServiceProvider.get(), 1);
            LiveJumpRepository centralConnector = new LiveJumpRepository(AppComponent2.createSyncService(appComponent2));

            AppComponent2 txLegacyDatabase = factoryProvider.component;
            Scheduler foregroundTransferScheduler = new Scheduler(AppModule.provideApplication(txLegacyDatabase.networkModule));
            // RideStateManager receives the factory, the device signal repository, the live jump
            // repository and a Scheduler built from the application.
            RideStateManager appVersionTracker = new RideStateManager(factoryProvider.getFactory(), deviceInfoRepository, centralConnector, foregroundTransferScheduler);

            rideForegroundService4.locationFixStore = appVersionTracker;
            theService.locationClient = new LocationTracker((com.google.android.gms.location.FusedLocationProviderClient) appComponent.bluetoothCompatProvider.get());
        }
        // Called after injection, so every field above is set before the base service's onCreate
        // runs.
        super.onCreate();
    }

}
