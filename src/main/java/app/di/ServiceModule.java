/*
 * Wires a Dagger Hilt ViewModelComponent for the view-model layer. The constructor creates
 * fifty-nine SwitchingProvider objects with ids 0 to 58, and getHiltViewModelMap keys them by
 * fully qualified view model class name, so callers can look a provider up by class name. The
 * provide methods build repositories and helpers on demand from objects held by the app component.
 * Most of them take the shared Retrofit from retrofitProvider, create one API interface from it
 * and wrap that interface in a new object. Static provide methods take the component as a
 * parameter, while instance ones read this.appComponent, so both routes reach the same
 * dependencies. Nothing built here is cached: each call constructs new objects, and the only state
 * held between calls is the app component reference and the provider fields.
 */
package app.di;

import retrofit2.Retrofit;

import app.bluetooth.DeviceManager;

import app.repository.ApiRepository;
import app.repository.BoardRepository;
import app.repository.CacheRepository;
import app.repository.DraftRepository;
import app.repository.FilterPreferences;
import app.repository.FirmwareUpdater;
import app.repository.GarminSettings;
import app.repository.LeaderboardRepository;
import app.repository.PictureUploader;
import app.repository.ReportRepository;
import app.repository.SpotListLoader;
import app.repository.SpotsAnalyticsService;

import app.api.FirmwareApi;
import app.api.GarminApi;
import app.api.ImageApi;
import app.api.LeaderboardApi;
import app.api.MessageApi;
import app.api.NotificationApi;
import app.api.QuiverApi;
import app.api.ReportApi;
import app.api.SpotApi;

import app.core.DeviceSignalRepository;

import app.config.AppModule;

import app.competition.DraftSessionSaver;

import java.util.HashMap;
import java.util.Map;

/**
 * Component holding the switching providers and building the repositories
 * from the services of the app component.
 */
public final class ServiceModule implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Source of every dependency the provide methods use: retrofitProvider,
     * filterPreferencesProvider, deviceManagerProvider, cacheRepositoryProvider,
     * draftRepositoryProvider and contextModule are all read through this reference.
     */
    public final AppComponent2 appComponent;
    public final AppComponent2 component;
    /**
     * One provider per view model id, and the number in each field name equals the id passed to
     * its SwitchingProvider; getHiltViewModelMap depends on that pairing. The fields are public
     * and not final, so a later reassignment shows up only in maps built after it.
     */
    public SwitchingProvider provider0;
    public SwitchingProvider provider1;
    public SwitchingProvider provider2;
    public SwitchingProvider provider3;
    public SwitchingProvider provider4;
    public SwitchingProvider provider5;
    public SwitchingProvider provider6;
    public SwitchingProvider provider7;
    public SwitchingProvider provider8;
    public SwitchingProvider provider9;
    public SwitchingProvider provider10;
    public SwitchingProvider provider11;
    public SwitchingProvider provider12;
    public SwitchingProvider provider13;
    public SwitchingProvider provider14;
    public SwitchingProvider provider15;
    public SwitchingProvider provider16;
    public SwitchingProvider provider17;
    public SwitchingProvider provider18;
    public SwitchingProvider provider19;
    public SwitchingProvider provider20;
    public SwitchingProvider provider21;
    public SwitchingProvider provider22;
    public SwitchingProvider provider23;
    public SwitchingProvider provider24;
    public SwitchingProvider provider25;
    public SwitchingProvider provider26;
    public SwitchingProvider provider27;
    public SwitchingProvider provider28;
    public SwitchingProvider provider29;
    public SwitchingProvider provider30;
    public SwitchingProvider provider31;
    public SwitchingProvider provider32;
    public SwitchingProvider provider33;
    public SwitchingProvider provider34;
    public SwitchingProvider provider35;
    public SwitchingProvider provider36;
    public SwitchingProvider provider37;
    public SwitchingProvider provider38;
    public SwitchingProvider provider39;
    public SwitchingProvider provider40;
    public SwitchingProvider provider41;
    public SwitchingProvider provider42;
    public SwitchingProvider provider43;
    public SwitchingProvider provider44;
    public SwitchingProvider provider45;
    public SwitchingProvider provider46;
    public SwitchingProvider provider47;
    public SwitchingProvider provider48;
    public SwitchingProvider provider49;
    public SwitchingProvider provider50;
    public SwitchingProvider provider51;
    public SwitchingProvider provider52;
    public SwitchingProvider provider53;
    public SwitchingProvider provider54;
    public SwitchingProvider provider55;
    public SwitchingProvider provider56;
    public SwitchingProvider provider57;
    public SwitchingProvider provider58;

    /**
     * Creates one switching provider per id, each bound to the app component and this component.
     *
     * @param appComponent the app component the providers read from
     * @param componentImpl the parent component
     */
    public ServiceModule(AppComponent2 appComponent, ComponentImpl componentImpl) {
        // Both component references are assigned before any provider is created, so every provider
        // receives a component whose appComponent is already set.
        this.appComponent = appComponent;
        this.component = appComponent;
        // Every provider gets the same app component and this component, plus a distinct id. The
        // id is the only argument that tells the fifty-nine providers apart, so ids must stay
        // unique and must match the entries in getHiltViewModelMap.
        this.provider0 = new SwitchingProvider(appComponent, this, 0);
        this.provider1 = new SwitchingProvider(appComponent, this, 1);
        this.provider2 = new SwitchingProvider(appComponent, this, 2);
        this.provider3 = new SwitchingProvider(appComponent, this, 3);
        this.provider4 = new SwitchingProvider(appComponent, this, 4);
        this.provider5 = new SwitchingProvider(appComponent, this, 5);
        this.provider6 = new SwitchingProvider(appComponent, this, 6);
        this.provider7 = new SwitchingProvider(appComponent, this, 7);
        this.provider8 = new SwitchingProvider(appComponent, this, 8);
        this.provider9 = new SwitchingProvider(appComponent, this, 9);
        this.provider10 = new SwitchingProvider(appComponent, this, 10);
        this.provider11 = new SwitchingProvider(appComponent, this, 11);
        this.provider12 = new SwitchingProvider(appComponent, this, 12);
        this.provider13 = new SwitchingProvider(appComponent, this, 13);
        this.provider14 = new SwitchingProvider(appComponent, this, 14);
        this.provider15 = new SwitchingProvider(appComponent, this, 15);
        this.provider16 = new SwitchingProvider(appComponent, this, 16);
        this.provider17 = new SwitchingProvider(appComponent, this, 17);
        this.provider18 = new SwitchingProvider(appComponent, this, 18);
        this.provider19 = new SwitchingProvider(appComponent, this, 19);
        this.provider20 = new SwitchingProvider(appComponent, this, 20);
        this.provider21 = new SwitchingProvider(appComponent, this, 21);
        this.provider22 = new SwitchingProvider(appComponent, this, 22);
        this.provider23 = new SwitchingProvider(appComponent, this, 23);
        this.provider24 = new SwitchingProvider(appComponent, this, 24);
        this.provider25 = new SwitchingProvider(appComponent, this, 25);
        this.provider26 = new SwitchingProvider(appComponent, this, 26);
        this.provider27 = new SwitchingProvider(appComponent, this, 27);
        this.provider28 = new SwitchingProvider(appComponent, this, 28);
        this.provider29 = new SwitchingProvider(appComponent, this, 29);
        this.provider30 = new SwitchingProvider(appComponent, this, 30);
        this.provider31 = new SwitchingProvider(appComponent, this, 31);
        this.provider32 = new SwitchingProvider(appComponent, this, 32);
        this.provider33 = new SwitchingProvider(appComponent, this, 33);
        this.provider34 = new SwitchingProvider(appComponent, this, 34);
        this.provider35 = new SwitchingProvider(appComponent, this, 35);
        this.provider36 = new SwitchingProvider(appComponent, this, 36);
        this.provider37 = new SwitchingProvider(appComponent, this, 37);
        this.provider38 = new SwitchingProvider(appComponent, this, 38);
        this.provider39 = new SwitchingProvider(appComponent, this, 39);
        this.provider40 = new SwitchingProvider(appComponent, this, 40);
        this.provider41 = new SwitchingProvider(appComponent, this, 41);
        this.provider42 = new SwitchingProvider(appComponent, this, 42);
        this.provider43 = new SwitchingProvider(appComponent, this, 43);
        this.provider44 = new SwitchingProvider(appComponent, this, 44);
        this.provider45 = new SwitchingProvider(appComponent, this, 45);
        this.provider46 = new SwitchingProvider(appComponent, this, 46);
        this.provider47 = new SwitchingProvider(appComponent, this, 47);
        this.provider48 = new SwitchingProvider(appComponent, this, 48);
        this.provider49 = new SwitchingProvider(appComponent, this, 49);
        this.provider50 = new SwitchingProvider(appComponent, this, 50);
        this.provider51 = new SwitchingProvider(appComponent, this, 51);
        this.provider52 = new SwitchingProvider(appComponent, this, 52);
        this.provider53 = new SwitchingProvider(appComponent, this, 53);
        this.provider54 = new SwitchingProvider(appComponent, this, 54);
        this.provider55 = new SwitchingProvider(appComponent, this, 55);
        this.provider56 = new SwitchingProvider(appComponent, this, 56);
        this.provider57 = new SwitchingProvider(appComponent, this, 57);
        // Adding a view model takes three matching edits: a new field, a line here with the next
        // id (59), and an entry in getHiltViewModelMap under the view model's exact class name.
        this.provider58 = new SwitchingProvider(appComponent, this, 58);
    }

    /**
     * Returns a SensorConnector built from the filter preferences and the device manager, both
     * fetched from the app component on every call. provideConverter delegates here, so a change
     * in this method also changes what that name returns.
     */
    public static ride.SensorConnector provideBoardSetupViewModelFactory(ServiceModule serviceModule) {
        AppComponent2 appComponent = serviceModule.appComponent;
        return new ride.SensorConnector(
                (FilterPreferences) appComponent.filterPreferencesProvider.get(),
                (DeviceManager) appComponent.deviceManagerProvider.get()
        );
    }

    /**
     * Asks Retrofit to create an ImageApi implementation and wraps it. Retrofit.create returns a
     * new proxy on each call, so every PictureUploader gets its own API object. The instance
     * overload providePictureUploader() forwards here, passing this.
     */
    public static PictureUploader providePictureUploader(ServiceModule serviceModule) {
        Retrofit retrofit = (Retrofit) serviceModule.appComponent.retrofitProvider.get();
        ImageApi imageApi = (ImageApi) retrofit.create(ImageApi.class);
        return new PictureUploader(imageApi);
    }

    /**
     * Follows the same Retrofit pattern as providePictureUploader, using LeaderboardApi.
     */
    public static LeaderboardRepository provideLeaderboardRepository(ServiceModule serviceModule) {
        Retrofit retrofit = (Retrofit) serviceModule.appComponent.retrofitProvider.get();
        LeaderboardApi leaderboardApi = (LeaderboardApi) retrofit.create(LeaderboardApi.class);
        return new LeaderboardRepository(leaderboardApi);
    }

    /**
     * Builds the loader over a MessageApi created from the shared Retrofit.
     */
    public static SpotListLoader provideSpotListLoader(ServiceModule serviceModule) {
        Object companion = SpotListLoader.Companion;
        Retrofit retrofit = (Retrofit) serviceModule.appComponent.retrofitProvider.get();
        MessageApi messageApi = (MessageApi) retrofit.create(MessageApi.class);
        return new SpotListLoader(messageApi);
    }

    /** The notifications repository under the name the feed and notifications view models are built with. */
    public static ApiRepository provideApiRepository(ServiceModule serviceModule) {
        // Builds its result exactly as provideNotificationRepository does. The two names give
        // equivalent ApiRepository objects, but they are separate instances.
        Retrofit retrofit = (Retrofit) serviceModule.appComponent.retrofitProvider.get();
        return new ApiRepository((NotificationApi) retrofit.create(NotificationApi.class));
    }

    /**
     * Each call yields a new ApiRepository over a new NotificationApi proxy. A caller that needs
     * one shared instance must keep the result itself.
     */
    public static ApiRepository provideNotificationRepository(ServiceModule serviceModule) {
        Retrofit retrofit = (Retrofit) serviceModule.appComponent.retrofitProvider.get();
        NotificationApi notificationApi = (NotificationApi) retrofit.create(NotificationApi.class);
        return new ApiRepository(notificationApi);
    }

    /**
     * Wraps a QuiverApi from the shared Retrofit in a new BoardRepository.
     */
    public static BoardRepository provideBoardRepository(ServiceModule serviceModule) {
        Retrofit retrofit = (Retrofit) serviceModule.appComponent.retrofitProvider.get();
        QuiverApi quiverApi = (QuiverApi) retrofit.create(QuiverApi.class);
        return new BoardRepository(quiverApi);
    }

    /**
     * Wraps a SpotApi from the shared Retrofit in a new SpotsAnalyticsService.
     */
    public static SpotsAnalyticsService provideSpotsAnalyticsService(ServiceModule serviceModule) {
        Retrofit retrofit = (Retrofit) serviceModule.appComponent.retrofitProvider.get();
        SpotApi spotApi = (SpotApi) retrofit.create(SpotApi.class);
        return new SpotsAnalyticsService(spotApi);
    }

    /**
     * An instance method, unlike the static providers above. It needs both the filter preferences
     * and a GarminApi, which it obtains in that order from the app component.
     */
    public final GarminSettings provideGarminSettings() {
        FilterPreferences filterPreferences = (FilterPreferences) this.appComponent.filterPreferencesProvider.get();
        Retrofit retrofit = (Retrofit) this.appComponent.retrofitProvider.get();
        GarminApi garminApi = (GarminApi) retrofit.create(GarminApi.class);
        return new GarminSettings(filterPreferences, garminApi);
    }

    // Built with mode 0.
    public final DeviceSignalRepository provideDeviceSignalRepository() {
        // provideAppScope is called with the app component's context module each time a repository
        // is built. The trailing integer is the only argument that differs from
        // provideAlternateDeviceSignalRepository, which passes the same scope and cache.
        return new DeviceSignalRepository(
                AppModule.provideAppScope(this.appComponent.contextModule),
                (CacheRepository) this.appComponent.cacheRepositoryProvider.get(),
                0
        );
    }

    /**
     * Wraps a FirmwareApi in a new updater. provideFirmwareRepository returns the result of this
     * method, so both names build the same kind of updater.
     */
    public final FirmwareUpdater provideFirmwareUpdater() {
        Retrofit retrofit = (Retrofit) this.appComponent.retrofitProvider.get();
        FirmwareApi firmwareApi = (FirmwareApi) retrofit.create(FirmwareApi.class);
        return new FirmwareUpdater(firmwareApi);
    }

    /**
     * The only provider here that takes no API from Retrofit; it wraps the draft repository held
     * by the app component.
     */
    public final DraftSessionSaver provideDraftSessionSaver() {
        return new DraftSessionSaver((DraftRepository) this.appComponent.draftRepositoryProvider.get());
    }

    // Same as provideDeviceSignalRepository, but built with mode 1.
    public final DeviceSignalRepository provideAlternateDeviceSignalRepository() {
        return new DeviceSignalRepository(
                AppModule.provideAppScope(this.appComponent.contextModule),
                (CacheRepository) this.appComponent.cacheRepositoryProvider.get(),
                1
        );
    }

    /**
     * Wraps a ReportApi in a new repository. provideFeedStateFlow creates its own ReportApi proxy
     * from the same Retrofit, so the two never share one.
     */
    public final ReportRepository provideReportRepository() {
        Retrofit retrofit = (Retrofit) this.appComponent.retrofitProvider.get();
        ReportApi reportApi = (ReportApi) retrofit.create(ReportApi.class);
        return new ReportRepository(reportApi);
    }

    // Same as provideAlternateDeviceSignalRepository, the name the view model factory calls.
    public final DeviceSignalRepository provideSecondaryDeviceSignalRepository() {
        // Delegates instead of repeating the constructor call, so any change to the mode-1 build
        // in provideAlternateDeviceSignalRepository also reaches this name.
        return provideAlternateDeviceSignalRepository();
    }

    /** The sensor connector the ride screens are built with. */
    public static ride.SensorConnector provideConverter(ServiceModule serviceModule) {
        // Delegates, so both names get a SensorConnector built the same way from the same two app
        // component providers.
        return provideBoardSetupViewModelFactory(serviceModule);
    }

    /** The sensor's device connector the Woo screen is built with. */
    public static app.bluetooth.DeviceConnector provideDeviceConnector(ServiceModule serviceModule) {
        AppComponent2 appComponent = serviceModule.appComponent;
        // Takes the same two inputs, in the same order, as the SensorConnector built by
        // provideBoardSetupViewModelFactory, but returns a DeviceConnector.
        return new app.bluetooth.DeviceConnector((FilterPreferences) appComponent.filterPreferencesProvider.get(), (DeviceManager) appComponent.deviceManagerProvider.get());
    }

    /** The reporting events of the session screens, sent through the report API. */
    public static app.shared.FeedStateFlow provideFeedStateFlow(ServiceModule serviceModule) {
        Retrofit retrofit = (Retrofit) serviceModule.appComponent.retrofitProvider.get();
        // Each call creates its own ReportApi proxy from the shared Retrofit and a new
        // FeedStateFlow around it.
        return new app.shared.FeedStateFlow((ReportApi) retrofit.create(ReportApi.class));
    }

    // The view model factory's names for the picture uploader and the firmware repository.
    public final PictureUploader providePictureUploader() {
        // Java resolves this call to the static overload because the argument is a ServiceModule.
        // Calling providePictureUploader() here instead would call this method again without end.
        return providePictureUploader(this);
    }

    public final FirmwareUpdater provideFirmwareRepository() {
        // Plain delegation, so a change to provideFirmwareUpdater applies to both names.
        return provideFirmwareUpdater();
    }

    /** The provider of each view model this component builds, by the view model's class name. */
    public final Map<String, SwitchingProvider> getHiltViewModelMap() {
        // A new map is built on every call, so callers may change it without affecting one
        // another. HashMap rounds the requested capacity of 59 up to a table of 64. With the
        // default 0.75 load factor, the table grows to 128 once the 49th of the fifty-nine entries
        // goes in.
        HashMap<String, SwitchingProvider> map = new HashMap<>(59);
        // Keys are fully qualified view model class names and must match them exactly, because
        // HashMap.get returns null for any other string. Each value is the provider whose field
        // number equals its id, and the entries follow id order from 0 to 58.
        map.put("com.zalbevio.woo.feature.quiver.add.AddKiteViewModel", provider0);
        map.put("com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyViewModel", provider1);
        map.put("com.zalbevio.woo.feature.authentication.AuthenticationViewModel", provider2);
        map.put("com.zalbevio.woo.feature.beacon.BeaconViewModel", provider3);
        map.put("com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel", provider4);
        map.put("com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel", provider5);
        map.put("com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel", provider6);
        map.put("com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel", provider7);
        map.put("com.zalbevio.woo.feature.coupons.CouponsViewModel", provider8);
        map.put("com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel", provider9);
        map.put("com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel", provider10);
        map.put("com.zalbevio.woo.feature.editprofile.EditProfileViewModel", provider11);
        map.put("com.zalbevio.woo.feature.base.EmptyViewModel", provider12);
        map.put("com.zalbevio.woo.feature.feed.FeedViewModel", provider13);
        map.put("com.zalbevio.woo.feature.gallery.GalleryViewModel", provider14);
        map.put("com.zalbevio.woo.feature.web.garminconnect.GarminConnectViewModel", provider15);
        map.put("com.zalbevio.woo.feature.info.InfoViewModel", provider16);
        map.put("com.zalbevio.woo.feature.sessiondetail.jumps.info.JumpInfoViewModel", provider17);
        map.put("com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel", provider18);
        map.put("com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel", provider19);
        map.put("com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel", provider20);
        map.put("com.zalbevio.woo.feature.main.MainViewModel", provider21);
        map.put("com.zalbevio.woo.feature.map.MapViewModel", provider22);
        map.put("com.zalbevio.woo.feature.hashtags.mine.MineHashtagsViewModel", provider23);
        map.put("com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersViewModel", provider24);
        map.put("com.zalbevio.woo.feature.notifications.NotificationViewModel", provider25);
        map.put("com.zalbevio.woo.feature.onboarding.OnboardingViewModel", provider26);
        map.put("com.zalbevio.woo.feature.options.OptionsViewModel", provider27);
        map.put("com.zalbevio.woo.feature.elrobex.ElroBexViewModel", provider28);
        map.put("com.zalbevio.woo.feature.prounlock.ProUnlockViewModel", provider29);
        map.put("com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel", provider30);
        map.put("com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel", provider31);
        map.put("com.zalbevio.woo.feature.profile.stats.ProfileStatsViewModel", provider32);
        map.put("com.zalbevio.woo.feature.profile.ProfileViewModel", provider33);
        map.put("com.zalbevio.woo.feature.quiver.insights.detail.QuiverInsightsDetailViewModel", provider34);
        map.put("com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel", provider35);
        map.put("com.zalbevio.woo.feature.quiver.QuiverViewModel", provider36);
        map.put("com.zalbevio.woo.feature.ride.RideViewModel", provider37);
        map.put("com.zalbevio.woo.feature.riders.RidersViewModel", provider38);
        map.put("com.zalbevio.woo.feature.savesession.SaveSessionsViewModel", provider39);
        map.put("com.zalbevio.woo.feature.selectcontinent.SelectContinentViewModel", provider40);
        map.put("com.zalbevio.woo.feature.selectcountry.SelectCountryViewModel", provider41);
        map.put("com.zalbevio.woo.feature.hashtags.select.SelectHashtagViewModel", provider42);
        map.put("com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel", provider43);
        map.put("com.zalbevio.woo.feature.selectspot.SelectSpotViewModel", provider44);
        map.put("com.zalbevio.woo.feature.selectuser.SelectUserViewModel", provider45);
        map.put("com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel", provider46);
        map.put("com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsViewModel", provider47);
        map.put("com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel", provider48);
        map.put("com.zalbevio.woo.feature.splash.SplashViewModel", provider49);
        map.put("com.zalbevio.woo.feature.map.spotpanel.analytics.SpotPanelAnalyticsViewModel", provider50);
        map.put("com.zalbevio.woo.feature.map.spotpanel.general.SpotPanelGeneralViewModel", provider51);
        map.put("com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel", provider52);
        map.put("com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel", provider53);
        map.put("com.zalbevio.woo.feature.support.SupportViewModel", provider54);
        map.put("com.zalbevio.woo.feature.options.units.UnitsViewModel", provider55);
        map.put("com.zalbevio.woo.feature.woomessages.WooMessagesViewModel", provider56);
        map.put("com.zalbevio.woo.feature.mywoo.settings.WooSettingsViewModel", provider57);
        map.put("com.zalbevio.woo.feature.mywoo.WooViewModel", provider58);
        // Fifty-nine distinct keys go in, one for each provider, so no entry overwrites another. A
        // duplicate key would silently replace the earlier provider and leave it unreachable
        // through this map.
        return map;
    }
}
