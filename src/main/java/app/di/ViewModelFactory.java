/*
 * Maps a fixed integer index to one view model and acts as a javax.inject.Provider whose get()
 * builds that view model's whole dependency tree with `new` on each call. Dependencies come from
 * two AppComponent2 references: the factory's own appComponent field and serviceModule.component.
 * Both supply provider fields, static create methods and the networkModule used to reach the
 * Application, while ServiceModule adds its own provide methods. Case 37 also pulls three objects
 * from the Koin global context through koinGet. The index is set once in the constructor, so a
 * given factory yields the same view model type every time, and any index outside 0 to 58 ends in
 * an AssertionError.
 */
package app.di;

import android.app.Application;

import com.zalbevio.woo.data.repository.billing.BillingRepository;
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;
import com.zalbevio.woo.feature.base.EmptyViewModel;
import com.zalbevio.woo.feature.beacon.BeaconViewModel;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;
import com.zalbevio.woo.feature.coupons.CouponsViewModel;
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;
import com.zalbevio.woo.feature.feed.FeedViewModel;
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersViewModel;
import com.zalbevio.woo.feature.gallery.GalleryViewModel;
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsViewModel;
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagViewModel;
import com.zalbevio.woo.feature.info.InfoViewModel;
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel;
import com.zalbevio.woo.feature.main.MainViewModel;
import com.zalbevio.woo.feature.map.MapViewModel;
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel;
import com.zalbevio.woo.feature.map.spotpanel.analytics.SpotPanelAnalyticsViewModel;
import com.zalbevio.woo.feature.map.spotpanel.general.SpotPanelGeneralViewModel;
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel;
import com.zalbevio.woo.feature.mywoo.WooViewModel;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel;
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsViewModel;
import com.zalbevio.woo.feature.notifications.NotificationViewModel;
import com.zalbevio.woo.feature.onboarding.OnboardingViewModel;
import com.zalbevio.woo.feature.options.OptionsViewModel;
import com.zalbevio.woo.feature.options.units.UnitsViewModel;
import com.zalbevio.woo.feature.profile.ProfileViewModel;
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel;
import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel;
import com.zalbevio.woo.feature.profile.stats.ProfileStatsViewModel;
import com.zalbevio.woo.feature.elrobex.ElroBexViewModel;
import com.zalbevio.woo.feature.prounlock.ProUnlockViewModel;
import com.zalbevio.woo.feature.quiver.QuiverViewModel;
import com.zalbevio.woo.feature.quiver.add.AddKiteViewModel;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel;
import com.zalbevio.woo.feature.quiver.insights.detail.QuiverInsightsDetailViewModel;
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel;
import com.zalbevio.woo.feature.ride.RideViewModel;
import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel;
import com.zalbevio.woo.feature.riders.RidersViewModel;
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel;
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel;
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel;
import com.zalbevio.woo.feature.selectcontinent.SelectContinentViewModel;
import com.zalbevio.woo.feature.selectcountry.SelectCountryViewModel;
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel;
import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsViewModel;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;
import com.zalbevio.woo.feature.sessiondetail.jumps.info.JumpInfoViewModel;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;
import com.zalbevio.woo.feature.splash.SplashViewModel;
import com.zalbevio.woo.feature.support.SupportViewModel;
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel;
import com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyViewModel;
import com.zalbevio.woo.feature.web.garminconnect.GarminConnectViewModel;
import com.zalbevio.woo.feature.woomessages.WooMessagesViewModel;

import app.api.CouponApi;
import app.api.HashtagApi;
import app.api.LiveSessionApi;
import app.api.PushTokenApi;
import app.api.UserDataApi;
import app.beacon.BeaconCreator;
import app.beacon.BeaconExpiryChecker;
import app.beacon.BeaconRefresher;
import app.beacon.LiveSessionCreator;
import app.bluetooth.DeviceManager;
import app.bluetooth.link.CollectionTracker;
import app.bluetooth.link.DiscoveryController;
import app.bluetooth.link.MemoryBlockWriter;
import app.bluetooth.link.SensorDownloadManager;
import app.bluetooth.link.WooCheckManager;
import app.competition.DraftSessionSaver;
import app.competition.DraftViewModel;
import app.config.AppModule;
import app.core.CropManager;
import app.core.DeviceSignalRepository;
import app.core.MediaDirectoryReader;
import app.core.NetworkMonitor;
import app.core.PendingFileManager;
import app.core.PickerHolder;
import app.data.dao.SessionDao;
import app.firmware.FirmwareStateManager;
import app.firmware.FirmwareUpdater;
import app.migration.DeleteLegacyDatabaseTask;
import app.migration.LegacyDatabaseDraftsMigration;
import app.migration.LegacyPreferenceBeaconRideMigration;
import app.migration.LegacyPreferenceDraftsMigration;
import app.migration.MigrationPlan;
import app.repository.ApiRepository;
import app.repository.BoardRepository;
import app.repository.DraftRepository;
import app.repository.FilterPreferences;
import app.repository.FirebaseTokenRepository;
import app.repository.GarminSettings;
import app.repository.LeaderboardRepository;
import app.repository.LiveJumpRepository;
import app.repository.PictureUploader;
import app.repository.SessionRepository;
import app.repository.AnalyticsReporter;
import app.repository.SpotListLoader;
import app.repository.SpotsAnalyticsService;
import app.repository.UpdatesHub;
import app.repository.UserRepository;
import app.state.DraftSubmitter;
import ride.session.RideSessionHolder;
import ride.state.RideStateNotifier;
import ride.state.RideStateTracker;
import ride.state.RideStatusMonitor;
import flow.ReportingStateFlows;
import app.shared.FeedStateFlow;
import app.repository.ReportRepository;
import app.holder.Scheduler;
import retrofit2.Retrofit;
import com.zalbevio.woo.feature.selectcountry.CountrySource;
import app.layout.IncludedLayouts;
import dump.DumpRepository;
import ride.RideStarter;
import app.lists.ListHolder;
import work.db.migration.ModuleArgs;
import app.ride.RideRepositoryHolder;
import org.koin.core.context.GlobalContext;

/** Builds the view model selected by {@code index} from the app and service components. */
public final class ViewModelFactory implements javax.inject.Provider {
    /**
     * The component whose provider fields supply most of the shared repositories. Each get() on a
     * provider is cast to the type the case expects, so a provider bound to some other type fails
     * with a ClassCastException at the cast. It also holds the networkModule passed to
     * AppModule.provideApplication.
     */
    public final AppComponent2 appComponent;
    /**
     * The module that supplies provide methods, both instance methods and static ones that take
     * the module as an argument. Its component field is a second AppComponent2 reference, and many
     * cases read providers from it instead of from appComponent. Nothing here requires the two
     * references to be the same object.
     */
    public final ServiceModule featureComponent;
    /**
     * Selects the branch in get(). Values 0 through 58 each map to one view model class, and every
     * other value, negative ones included, throws from the default branch.
     */
    public final int index;

    /**
     * Stores the three arguments without checking them. A null component or module only fails
     * later, when get() runs a branch that dereferences it: index 1, for example, never touches
     * either one. A bad index likewise only fails once get() reaches the default branch.
     */
    public ViewModelFactory(AppComponent2 appComponent, ServiceModule featureComponent, int index) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.index = index;
    }

    /**
     * Builds a new view model on every call and caches nothing here, so two calls give two
     * separate view model objects. Whether the repositories inside them are shared depends on what
     * the providers and provide methods return. Cases that need no collaborators just call a
     * no-argument constructor.
     */
    @Override
    public final Object get() {
        // The fields are copied into locals once, and every branch reads these locals.
        // appComponent here is the factory's own component, which is distinct from
        // serviceModule.component, the reference many branches read separately.
        ServiceModule serviceModule = this.featureComponent;
        AppComponent2 appComponent = this.appComponent;
        int index = this.index;
        switch (index) {
            case 0:
                {
                    // The board repository comes from a static provide method that receives the
                    // module. Cases 35, 36 and 43 obtain it the same way.
                    BoardRepository boardRepository = ServiceModule.provideBoardRepository(serviceModule);
                    return new AddKiteViewModel(boardRepository);
                }
            case 1:

                // This view model takes no constructor arguments, so this branch touches neither
                // component.
                return new AddQuiverPropertyViewModel();
            case 2:
                {
                    // The push-token API comes from a static factory on AppComponent2 given
                    // serviceModule.component, and it is wrapped in a new FirebaseTokenRepository.
                    // Cases 21 and 27 repeat this same two-step chain.
                    PushTokenApi pushTokenApi = AppComponent2.createAuthService(serviceModule.component);
                    FirebaseTokenRepository firebaseTokenRepository = new FirebaseTokenRepository(pushTokenApi);
                    return new AuthenticationViewModel(firebaseTokenRepository);
                }
            case 3:
                {
                    // BeaconViewModel gets preferences from appComponent and a primary
                    // DeviceSignalRepository of its own. Its three helpers take their own signal
                    // arguments: the expiry checker a primary and a secondary, the live session
                    // creator a secondary, and the refresher a primary and a secondary. Each
                    // argument comes from a separate provide call, and whether those calls return
                    // one shared object is decided inside ServiceModule.
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal2 = serviceModule.provideSecondaryDeviceSignalRepository();
                    BeaconExpiryChecker beaconExpiryChecker = new BeaconExpiryChecker(deviceSignal1, deviceSignal2);
                    AppComponent2 appComponent2 = serviceModule.component;
                    // Two createSyncService calls feed two LiveJumpRepository objects, one for
                    // LiveSessionCreator and one for BeaconRefresher, so the two helpers never
                    // hold the same repository object.
                    LiveSessionApi liveSessionApi = AppComponent2.createSyncService(appComponent2);
                    LiveJumpRepository liveJumpRepository = new LiveJumpRepository(liveSessionApi);
                    DeviceSignalRepository deviceSignal3 = serviceModule.provideSecondaryDeviceSignalRepository();
                    LiveSessionCreator liveSessionCreator = new LiveSessionCreator(liveJumpRepository, deviceSignal3);
                    DeviceSignalRepository deviceSignal4 = serviceModule.provideDeviceSignalRepository();
                    LiveSessionApi liveSessionApi1 = AppComponent2.createSyncService(appComponent2);
                    LiveJumpRepository liveJumpRepository1 = new LiveJumpRepository(liveSessionApi1);
                    DeviceSignalRepository deviceSignal5 = serviceModule.provideSecondaryDeviceSignalRepository();
                    BeaconRefresher beaconRefresher = new BeaconRefresher(liveJumpRepository1, deviceSignal4, deviceSignal5);
                    return new BeaconViewModel(preferences, deviceSignal, beaconExpiryChecker, liveSessionCreator, beaconRefresher);
                }
            case 4:
                {
                    // Comments take the SessionRepository cast from syncServiceProvider together
                    // with a ReportRepository from the module. The same module method also serves
                    // the profile view model in case 33.
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    ReportRepository feedStateFlow = serviceModule.provideReportRepository();
                    return new CommentsViewModel(sessionRepository, feedStateFlow);
                }
            case 5:
                {
                    // The SensorConnector comes from a static provide method on ServiceModule, the
                    // same one used in case 6.
                    ride.SensorConnector converter = ServiceModule.provideConverter(serviceModule);
                    AppComponent2 appComponent2 = serviceModule.component;
                    // The CollectionTracker is built from preferences and device flows read
                    // through serviceModule.component. The ReportingStateFlows passed directly to
                    // the view model is instead read from the factory's appComponent, so both
                    // component references contribute to this graph.
                    ReportingStateFlows reportingStateFlows = (ReportingStateFlows)appComponent2.deviceRepositoryProvider.get();
                    FilterPreferences preferences = (FilterPreferences)appComponent2.preferenceRepositoryProvider.get();
                    CollectionTracker collectionTracker = new CollectionTracker(preferences, reportingStateFlows);
                    ReportingStateFlows reportingStateFlows1 = (ReportingStateFlows)appComponent.deviceRepositoryProvider.get();
                    DraftSessionSaver draftSessionSaver = serviceModule.provideDraftSessionSaver();
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideSecondaryDeviceSignalRepository();
                    // RideStateTracker and RideStateNotifier each get a Scheduler from their own
                    // createRouteRepository call. The tracker also takes a primary and a secondary
                    // DeviceSignalRepository, while the notifier takes a primary only. Case 37
                    // builds its RideStateTracker with the same three kinds of argument.
                    Scheduler scheduler = AppComponent2.createRouteRepository(appComponent2);
                    RideStateTracker rideStateTracker = new RideStateTracker(deviceSignal, deviceSignal1, scheduler);
                    DeviceSignalRepository deviceSignal2 = serviceModule.provideDeviceSignalRepository();
                    Scheduler scheduler1 = AppComponent2.createRouteRepository(appComponent2);
                    RideStateNotifier rideStateNotifier = new RideStateNotifier(deviceSignal2, scheduler1);
                    DeviceSignalRepository deviceSignal3 = serviceModule.provideDeviceSignalRepository();
                    return new CompleteRideViewModel(converter, collectionTracker, reportingStateFlows1, draftSessionSaver, rideStateTracker, rideStateNotifier, deviceSignal3);
                }
            case 6:
                {
                    // Billing is read from appComponent for the view model itself and from
                    // serviceModule.component for RideSessionHolder. RideSessionHolder pairs that
                    // billing value with device flows from the same component.
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    BillingRepository billingRepository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    AppComponent2 appComponent2 = serviceModule.component;
                    BillingRepository billingRepository1 = (BillingRepository)appComponent2.billingRepositoryProvider.get();
                    ReportingStateFlows reportingStateFlows = (ReportingStateFlows)appComponent2.deviceRepositoryProvider.get();
                    RideSessionHolder rideSessionHolder = new RideSessionHolder(billingRepository1, reportingStateFlows);
                    AppComponent2 appComponent3 = serviceModule.component;
                    // The Application from networkModule is wrapped in a new Scheduler. That
                    // Scheduler and a separate device-flow read then build SessionRequirements,
                    // the nested helper type declared in ConfigureSessionViewModel.
                    Application application = AppModule.provideApplication(appComponent3.networkModule);
                    Scheduler scheduler = new Scheduler(application);
                    ReportingStateFlows reportingStateFlows2 = (ReportingStateFlows)appComponent3.deviceRepositoryProvider.get();
                    ConfigureSessionViewModel.SessionRequirements internalHelper = new ConfigureSessionViewModel.SessionRequirements(scheduler, reportingStateFlows2);
                    ReportingStateFlows reportingStateFlows3 = (ReportingStateFlows)appComponent.deviceRepositoryProvider.get();
                    ride.SensorConnector converter = ServiceModule.provideConverter(serviceModule);
                    LiveSessionApi liveSessionApi = AppComponent2.createSyncService(appComponent3);
                    LiveJumpRepository liveJumpRepository = new LiveJumpRepository(liveSessionApi);
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideSecondaryDeviceSignalRepository();
                    // BeaconCreator is assembled exactly as in case 37: a fresh LiveJumpRepository
                    // plus a primary and a secondary DeviceSignalRepository. RideStarter takes a
                    // single secondary DeviceSignalRepository.
                    BeaconCreator beaconCreator = new BeaconCreator(liveJumpRepository, deviceSignal, deviceSignal1);
                    DeviceSignalRepository deviceSignal2 = serviceModule.provideSecondaryDeviceSignalRepository();
                    RideStarter deviceSignalMonitor = new RideStarter(deviceSignal2);
                    return new ConfigureSessionViewModel(preferences, billingRepository, rideSessionHolder, internalHelper, reportingStateFlows3, converter, beaconCreator, deviceSignalMonitor);
                }
            case 7:
                {
                    // The DeviceManager cast from wooDeviceManagerProvider is wrapped in a new
                    // DiscoveryController. The same provider also supplies the DeviceManager for
                    // FirmwareUpdater in case 58.
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    DeviceManager deviceManager = (DeviceManager)serviceModule.component.wooDeviceManagerProvider.get();
                    DiscoveryController discoveryController = new DiscoveryController(deviceManager);;
                    return new ConnectWooViewModel(preferences, discoveryController);
                }
            case 8:
                {
                    AppComponent2 appComponent2 = serviceModule.component;
                    // Retrofit.create returns an implementation of the CouponApi interface, which
                    // is cast and wrapped in an ApiRepository. Cases 42 and 58 follow the same
                    // pattern for HashtagApi and UserDataApi.
                    Retrofit retrofit = (Retrofit)appComponent2.retrofitProvider.get();
                    Object o = retrofit.create(CouponApi.class);
                    CouponApi couponApi = (CouponApi)o;
                    ApiRepository apiRepository = new ApiRepository(couponApi);
                    Application application = AppModule.provideApplication(serviceModule.component.networkModule);
                    // This MediaDirectoryReader is built with 1 as its second argument, while case
                    // 10 builds its two readers with 0.
                    MediaDirectoryReader mediaDirectoryReader = new MediaDirectoryReader(application, 1);
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    return new CouponsViewModel(apiRepository, mediaDirectoryReader, repository);
                }
            case 9:
                {
                    // Three appComponent provider fields are cast to PendingFileManager,
                    // PickerHolder and CropManager. Case 11 reads the same three providers with
                    // the same casts.
                    PendingFileManager pendingFileManager = (PendingFileManager)appComponent.networkStatusProvider.get();
                    PickerHolder pickerHolder = (PickerHolder)appComponent.bluetoothManagerProvider.get();
                    CropManager cropManager = (CropManager)appComponent.locationProvider.get();
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideSecondaryDeviceSignalRepository();
                    AppComponent2 appComponent2 = serviceModule.component;
                    SessionRepository sessionRepository = (SessionRepository)appComponent2.syncServiceProvider.get();
                    // DraftViewModel is only a constructor argument here and is never returned by
                    // this factory. It takes a primary and a secondary DeviceSignalRepository plus
                    // the session repository from serviceModule.component.
                    DraftViewModel draftViewModel = new DraftViewModel(deviceSignal, deviceSignal1, sessionRepository);
                    SessionRepository sessionRepository1 = (SessionRepository)appComponent2.syncServiceProvider.get();
                    DraftRepository draftRepository = (DraftRepository)appComponent2.draftRepositoryProvider.get();
                    GarminSettings garminSettings = serviceModule.provideGarminSettings();
                    // DraftSubmitter gets its own syncServiceProvider read, separate from the one
                    // passed to DraftViewModel, along with the draft repository and the module's
                    // GarminSettings.
                    DraftSubmitter draftSubmitter = new DraftSubmitter(sessionRepository1, draftRepository, garminSettings);
                    PictureUploader pictureUploader = serviceModule.providePictureUploader();
                    // The picture uploader is wrapped in an ApiRepository, the same class that
                    // other branches build around Retrofit interfaces. ApiRepository therefore has
                    // a constructor for each of these argument types.
                    ApiRepository apiRepository = new ApiRepository(pictureUploader);
                    return new DetailSessionViewModel(pendingFileManager, pickerHolder, cropManager, draftViewModel, draftSubmitter, apiRepository);
                }
            case 10:
                {
                    // The view model's own ReportingStateFlows comes from appComponent, while
                    // SensorDownloadManager's comes from serviceModule.component.
                    ReportingStateFlows reportingStateFlows = (ReportingStateFlows)appComponent.deviceRepositoryProvider.get();
                    AppComponent2 appComponent2 = serviceModule.component;
                    ReportingStateFlows reportingStateFlows1 = (ReportingStateFlows)appComponent2.deviceRepositoryProvider.get();
                    ModuleArgs moduleArgs = appComponent2.networkModule;
                    Application application = AppModule.provideApplication(moduleArgs);
                    // Two MediaDirectoryReader objects are built with identical arguments: one
                    // goes into MemoryBlockWriter and the other goes straight into
                    // SensorDownloadManager. Because each is created with `new`, the two users
                    // never share a reader object.
                    MediaDirectoryReader mediaDirectoryReader = new MediaDirectoryReader(application, 0);
                    MemoryBlockWriter memoryBlockWriter = new MemoryBlockWriter(mediaDirectoryReader);
                    Application application1 = AppModule.provideApplication(moduleArgs);
                    MediaDirectoryReader mediaDirectoryReader1 = new MediaDirectoryReader(application1, 0);
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideSecondaryDeviceSignalRepository();
                    FilterPreferences preferences = (FilterPreferences)appComponent2.preferenceRepositoryProvider.get();
                    // SensorDownloadManager takes six collaborators: device flows, the block
                    // writer, the second reader, a primary and a secondary DeviceSignalRepository,
                    // and preferences.
                    SensorDownloadManager sensorDownloadManager = new SensorDownloadManager(reportingStateFlows1, memoryBlockWriter, mediaDirectoryReader1, deviceSignal, deviceSignal1, preferences);
                    // Static read; makes sure the class is initialized before use.
                    Object defaultDump = DumpRepository.DEFAULT_DUMP;
                    FilterPreferences preferences1 = (FilterPreferences)serviceModule.component.preferenceRepositoryProvider.get();
                    // DumpRepository takes preferences read through serviceModule.component, not
                    // through the factory's appComponent.
                    DumpRepository dumpRepository = new DumpRepository(preferences1);
                    return new DumpMemoryViewModel(reportingStateFlows, sensorDownloadManager, dumpRepository);
                }
            case 11:
                {
                    // EditProfileViewModel gets user and preferences from appComponent and the
                    // picture uploader from the module.
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    PictureUploader pictureUploader = serviceModule.providePictureUploader();
                    // CountrySource is constructed directly with no arguments, as in cases 40 and
                    // 41, so each of these view models receives its own instance.
                    CountrySource internalValue = new CountrySource();
                    PendingFileManager pendingFileManager = (PendingFileManager)appComponent.networkStatusProvider.get();
                    PickerHolder pickerHolder = (PickerHolder)appComponent.bluetoothManagerProvider.get();
                    CropManager cropManager = (CropManager)appComponent.locationProvider.get();
                    return new EditProfileViewModel(userRepository, preferences, pictureUploader, internalValue, pendingFileManager, pickerHolder, cropManager);
                }
            case 12:
                // No collaborators, so this branch reads neither component.
                return new EmptyViewModel();
            case 13:
                {
                    // FeedViewModel gets the module's ApiRepository plus six more values:
                    // sessions, an IncludedLayouts, preferences, user, billing, and a
                    // BeaconExpiryChecker built the same way as in cases 3 and 21.
                    ApiRepository apiRepository = ServiceModule.provideApiRepository(serviceModule);
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    // IncludedLayouts is always created here with the pair 28 and 0, and cases 19,
                    // 35 and 52 pass the same two values.
                    IncludedLayouts includedLayouts = new IncludedLayouts(28, 0);
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideSecondaryDeviceSignalRepository();
                    BeaconExpiryChecker beaconExpiryChecker = new BeaconExpiryChecker(deviceSignal, deviceSignal1);
                    return new FeedViewModel(apiRepository, sessionRepository, includedLayouts, preferences, userRepository, repository, beaconExpiryChecker);
                }
            case 14:
                {
                    // The spots analytics service comes from a static provide method, which cases
                    // 22, 44 and 53 also call.
                    SpotsAnalyticsService spotsAnalyticsService = ServiceModule.provideSpotsAnalyticsService(serviceModule);
                    return new GalleryViewModel(spotsAnalyticsService);
                }
            // Cases 15, 16 and 17 return view models built with no-argument constructors, so none
            // of them touches either component.
            case 15:
                return new GarminConnectViewModel();
            case 16:
                return new InfoViewModel();
            case 17:
                return new JumpInfoViewModel();
            case 18:
                {
                    // JumpsViewModel gets its FeedStateFlow from the ServiceModule static method.
                    // Case 20 instead builds a FeedStateFlow directly around a DraftRepository.
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    FeedStateFlow feedStateFlow = ServiceModule.provideFeedStateFlow(serviceModule);
                    return new JumpsViewModel(sessionRepository, preferences, repository, feedStateFlow);
                }
            case 19:
                {
                    // The LeaderboardRepository comes from a static provide method shared with
                    // cases 22, 38 and 52.
                    LeaderboardRepository leaderboardRepository = ServiceModule.provideLeaderboardRepository(serviceModule);
                    IncludedLayouts includedLayouts = new IncludedLayouts(28, 0);
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    return new LeaderboardViewModel(leaderboardRepository, includedLayouts, preferences, repository);
                }
            case 20:
                {
                    // ListSessionsViewModel gets billing from appComponent and GarminSettings from
                    // the module.
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    GarminSettings garminSettings = serviceModule.provideGarminSettings();
                    AppComponent2 appComponent2 = serviceModule.component;
                    DraftRepository draftRepository = (DraftRepository)appComponent2.draftRepositoryProvider.get();
                    // DraftSessionSaver and FeedStateFlow are each built around their own
                    // draftRepositoryProvider read. Case 54 builds a DraftSessionSaver the same
                    // way, while cases 5, 49 and 58 take one from provideDraftSessionSaver
                    // instead.
                    DraftSessionSaver internalHelper = new DraftSessionSaver(draftRepository);
                    DraftRepository draftRepository1 = (DraftRepository)appComponent2.draftRepositoryProvider.get();
                    FeedStateFlow feedStateFlow = new FeedStateFlow(draftRepository1);
                    return new ListSessionsViewModel(repository, garminSettings, internalHelper, feedStateFlow);
                }
            case 21:
                {
                    // This branch repeats the push-token chain from case 2 for MainViewModel.
                    PushTokenApi pushTokenApi = AppComponent2.createAuthService(serviceModule.component);
                    FirebaseTokenRepository firebaseTokenRepository = new FirebaseTokenRepository(pushTokenApi);
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    // The SpotListLoader comes from a static provide method that case 56 also
                    // uses. The Scheduler wraps the Application, as it does in case 6.
                    SpotListLoader spotListLoader = ServiceModule.provideSpotListLoader(serviceModule);
                    Application application = AppModule.provideApplication(serviceModule.component.networkModule);
                    Scheduler scheduler = new Scheduler(application);
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideSecondaryDeviceSignalRepository();
                    // MainViewModel's BeaconExpiryChecker takes a primary and a secondary
                    // DeviceSignalRepository, matching cases 3 and 13.
                    BeaconExpiryChecker beaconExpiryChecker = new BeaconExpiryChecker(deviceSignal, deviceSignal1);
                    return new MainViewModel(firebaseTokenRepository, repository, userRepository, preferences, spotListLoader, scheduler, beaconExpiryChecker);
                }
            case 22:
                {
                    SpotsAnalyticsService spotsAnalyticsService = ServiceModule.provideSpotsAnalyticsService(serviceModule);
                    LeaderboardRepository leaderboardRepository = ServiceModule.provideLeaderboardRepository(serviceModule);
                    // UpdatesHub has a no-argument constructor and is created fresh, so
                    // MapViewModel and the RidersViewModel in case 38 never hold the same hub.
                    UpdatesHub updatesHub = new UpdatesHub();
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    return new MapViewModel(spotsAnalyticsService, leaderboardRepository, updatesHub, userRepository);
                }
            case 23:
                {
                    // Cases 23 and 24 each need only the user repository from appComponent.
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    return new MineHashtagsViewModel(userRepository);
                }
            case 24:
                {
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    return new NearbyRidersViewModel(userRepository);
                }
            case 25:
                {
                    // NotificationViewModel takes the Application itself, obtained through
                    // appComponent.networkModule rather than
                    // serviceModule.component.networkModule.
                    ApiRepository apiRepository = ServiceModule.provideApiRepository(serviceModule);
                    Application application = AppModule.provideApplication(appComponent.networkModule);
                    return new NotificationViewModel(apiRepository, application);
                }
            case 26:
                {
                    // Onboarding needs only preferences.
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    return new OnboardingViewModel(preferences);
                }
            case 27:
                {
                    // OptionsViewModel repeats the push-token chain and adds user, preferences and
                    // billing from appComponent.
                    PushTokenApi pushTokenApi = AppComponent2.createAuthService(serviceModule.component);
                    FirebaseTokenRepository firebaseTokenRepository = new FirebaseTokenRepository(pushTokenApi);
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    return new OptionsViewModel(firebaseTokenRepository, userRepository, preferences, repository);
                }
            // Cases 28 and 29 each take only the billing repository.
            case 28:
                {
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    return new ElroBexViewModel(repository);
                }
            case 29:
                {
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    return new ProUnlockViewModel(repository);
                }
            // Cases 30, 31 and 32 each read a single repository from appComponent: user, sessions
            // and billing respectively.
            case 30:
                {
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    return new ProfileAchievementsViewModel(userRepository);
                }
            case 31:
                {
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    return new ProfileSessionsViewModel(sessionRepository);
                }
            case 32:
                {
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    return new ProfileStatsViewModel(repository);
                }
            // ProfileViewModel shares its ReportRepository source with CommentsViewModel in case
            // 4.
            case 33:
                {
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    ReportRepository feedStateFlow = serviceModule.provideReportRepository();
                    return new ProfileViewModel(userRepository, preferences, feedStateFlow);
                }
            // No collaborators.
            case 34:
                return new QuiverInsightsDetailViewModel();
            case 35:
                {
                    // QuiverInsightsViewModel takes preferences and billing from appComponent, the
                    // board repository from the module, and the fixed IncludedLayouts.
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    BoardRepository boardRepository = ServiceModule.provideBoardRepository(serviceModule);
                    IncludedLayouts includedLayouts = new IncludedLayouts(28, 0);
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    return new QuiverInsightsViewModel(preferences, boardRepository, includedLayouts, repository);
                }
            case 36:
                {
                    // QuiverViewModel needs only the module's board repository and billing from
                    // appComponent.
                    BoardRepository boardRepository = ServiceModule.provideBoardRepository(serviceModule);
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    return new QuiverViewModel(boardRepository, repository);
                }
            case 37:
                {
                    // This is the only branch that reads the Koin global context, through three
                    // koinGet calls by class. Koin must already be started and hold definitions
                    // for DataRepository, UserProfileSource and RemoteStore. If it does not, the
                    // lookup throws here, before any other part of the ride graph is built.
                    RideRepositoryHolder rideRepositoryHolder = new RideRepositoryHolder(koinGet(data.DataRepository.class), koinGet(app.auth.user.UserProfileSource.class), koinGet(auth.flow.RemoteStore.class));
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    ReportingStateFlows reportingStateFlows = (ReportingStateFlows)appComponent.deviceRepositoryProvider.get();
                    // BeaconCreator is built exactly as in case 6, from a fresh LiveJumpRepository
                    // plus a primary and a secondary DeviceSignalRepository.
                    LiveSessionApi liveSessionApi = AppComponent2.createSyncService(serviceModule.component);
                    LiveJumpRepository liveJumpRepository = new LiveJumpRepository(liveSessionApi);
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideSecondaryDeviceSignalRepository();
                    BeaconCreator beaconCreator = new BeaconCreator(liveJumpRepository, deviceSignal, deviceSignal1);
                    DeviceSignalRepository deviceSignal2 = serviceModule.provideDeviceSignalRepository();
                    // ride.CurrentRide gets one primary DeviceSignalRepository, and
                    // RideStatusMonitor gets a primary and a secondary.
                    ride.CurrentRide internalHelper = new ride.CurrentRide(deviceSignal2);
                    DeviceSignalRepository deviceSignal3 = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal4 = serviceModule.provideSecondaryDeviceSignalRepository();
                    RideStatusMonitor rideStatusMonitor = new RideStatusMonitor(deviceSignal3, deviceSignal4);
                    DeviceSignalRepository deviceSignal5 = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal6 = serviceModule.provideSecondaryDeviceSignalRepository();
                    // RideStateTracker takes a primary, a secondary and a Scheduler from
                    // createRouteRepository, the same kinds of argument used for the tracker in
                    // case 5.
                    Scheduler scheduler1 = AppComponent2.createRouteRepository(serviceModule.component);
                    RideStateTracker rideStateTracker = new RideStateTracker(deviceSignal5, deviceSignal6, scheduler1);
                    return new RideViewModel(rideRepositoryHolder, userRepository, reportingStateFlows, beaconCreator, internalHelper, rideStatusMonitor, rideStateTracker);
                }
            case 38:
                {
                    // RidersViewModel pairs the module's LeaderboardRepository with a fresh
                    // UpdatesHub.
                    LeaderboardRepository leaderboardRepository = ServiceModule.provideLeaderboardRepository(serviceModule);
                    UpdatesHub updatesHub = new UpdatesHub();
                    return new RidersViewModel(leaderboardRepository, updatesHub);
                }
            case 39:
                {
                    // SaveSessionsViewModel needs only the session repository.
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    return new SaveSessionsViewModel(sessionRepository);
                }
            case 40:
                {
                    // Cases 40 and 41 each wrap a new CountrySource.
                    CountrySource internalValue = new CountrySource();
                    return new SelectContinentViewModel(internalValue);
                }
            case 41:
                {
                    CountrySource internalValue = new CountrySource();
                    return new SelectCountryViewModel(internalValue);
                }
            case 42:
                {
                    // HashtagApi is created through Retrofit and wrapped in an ApiRepository, as
                    // in case 8. Preferences and user come from appComponent.
                    AppComponent2 appComponent2 = serviceModule.component;
                    Retrofit retrofit = (Retrofit)appComponent2.retrofitProvider.get();
                    Object o = retrofit.create(HashtagApi.class);
                    HashtagApi hashtagApi = (HashtagApi)o;
                    ApiRepository apiRepository = new ApiRepository(hashtagApi);
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    return new SelectHashtagViewModel(apiRepository, preferences, userRepository);
                }
            case 43:
                {
                    // SelectKitePropertyViewModel uses the module's board repository, like case 0.
                    BoardRepository boardRepository = ServiceModule.provideBoardRepository(serviceModule);
                    return new SelectKitePropertyViewModel(boardRepository);
                }
            case 44:
                {
                    // SelectSpotViewModel combines the spots analytics service with the user
                    // repository.
                    SpotsAnalyticsService spotsAnalyticsService = ServiceModule.provideSpotsAnalyticsService(serviceModule);
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    return new SelectSpotViewModel(spotsAnalyticsService, userRepository);
                }
            case 45:
                {
                    // SelectUserViewModel reads user and sessions from appComponent.
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    return new SelectUserViewModel(userRepository, sessionRepository);
                }
            case 46:
                {
                    // SessionDetailViewModel uses the same module FeedStateFlow source as case 18,
                    // but takes no preferences.
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    FeedStateFlow feedStateFlow = ServiceModule.provideFeedStateFlow(serviceModule);
                    return new SessionDetailViewModel(sessionRepository, repository, feedStateFlow);
                }
            case 47:
                {
                    // Cases 47 and 48 take the session repository, and case 48 also takes
                    // preferences.
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    return new SessionGraphsViewModel(sessionRepository);
                }
            case 48:
                {
                    SessionRepository sessionRepository = (SessionRepository)appComponent.syncServiceProvider.get();
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    return new SessionMapViewModel(sessionRepository, preferences);
                }
            case 49:
                {
                    // SplashViewModel gets preferences and one primary DeviceSignalRepository
                    // directly. The MigrationPlan it receives holds a separate primary and
                    // secondary DeviceSignalRepository and four steps.
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    DeviceSignalRepository deviceSignal = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal1 = serviceModule.provideDeviceSignalRepository();
                    DeviceSignalRepository deviceSignal2 = serviceModule.provideSecondaryDeviceSignalRepository();
                    AppComponent2 appComponent2 = serviceModule.component;
                    FilterPreferences preferences1 = (FilterPreferences)appComponent2.preferenceRepositoryProvider.get();
                    DeviceSignalRepository deviceSignal3 = serviceModule.provideSecondaryDeviceSignalRepository();
                    // LegacyPreferenceBeaconRideMigration takes preferences and a secondary
                    // DeviceSignalRepository read through serviceModule.component.
                    // LegacyPreferenceDraftsMigration takes another preferences read and its own
                    // provideDraftSessionSaver result.
                    LegacyPreferenceBeaconRideMigration legacyPreferenceBeaconRideMigration = new LegacyPreferenceBeaconRideMigration(preferences1, deviceSignal3);
                    FilterPreferences preferences2 = (FilterPreferences)appComponent2.preferenceRepositoryProvider.get();
                    DraftSessionSaver draftSessionSaver = serviceModule.provideDraftSessionSaver();
                    LegacyPreferenceDraftsMigration legacyPreferenceDraftsMigration = new LegacyPreferenceDraftsMigration(preferences2, draftSessionSaver);
                    // LegacyDatabaseDraftsMigration takes the SessionDao cast from
                    // legacyDaoProvider and a DraftSessionSaver of its own.
                    // DeleteLegacyDatabaseTask needs only the Application.
                    SessionDao sessionDao = (SessionDao)appComponent2.legacyDaoProvider.get();
                    DraftSessionSaver draftSessionSaver1 = serviceModule.provideDraftSessionSaver();
                    LegacyDatabaseDraftsMigration legacyDatabaseDraftsMigration = new LegacyDatabaseDraftsMigration(sessionDao, draftSessionSaver1);
                    Application application = AppModule.provideApplication(appComponent2.networkModule);
                    DeleteLegacyDatabaseTask deleteLegacyDatabaseTask = new DeleteLegacyDatabaseTask(application);
                    // The four steps are passed in this argument order: beacon-ride preference
                    // migration, preference drafts migration, database drafts migration, database
                    // deletion task. Any order of execution is decided inside MigrationPlan.
                    MigrationPlan migrationPlan = new MigrationPlan(deviceSignal1, deviceSignal2, legacyPreferenceBeaconRideMigration, legacyPreferenceDraftsMigration, legacyDatabaseDraftsMigration, deleteLegacyDatabaseTask);
                    return new SplashViewModel(preferences, deviceSignal, migrationPlan);
                }
            // Cases 50 and 51 take no collaborators.
            case 50:
                return new SpotPanelAnalyticsViewModel();
            case 51:
                return new SpotPanelGeneralViewModel();
            case 52:
                {
                    // SpotPanelLeaderboardViewModel pairs the module's LeaderboardRepository with
                    // the fixed IncludedLayouts.
                    LeaderboardRepository leaderboardRepository = ServiceModule.provideLeaderboardRepository(serviceModule);
                    IncludedLayouts includedLayouts = new IncludedLayouts(28, 0);
                    return new SpotPanelLeaderboardViewModel(leaderboardRepository, includedLayouts);
                }
            case 53:
                {
                    // SpotPanelViewModel combines billing with the spots analytics service.
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    SpotsAnalyticsService spotsAnalyticsService = ServiceModule.provideSpotsAnalyticsService(serviceModule);
                    return new SpotPanelViewModel(repository, spotsAnalyticsService);
                }
            case 54:
                {
                    // SupportViewModel takes preferences, the Application and device flows from
                    // appComponent, while the DraftRepository behind its DraftSessionSaver comes
                    // from serviceModule.component.
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    Application application = AppModule.provideApplication(appComponent.networkModule);
                    DraftRepository draftRepository = (DraftRepository)serviceModule.component.draftRepositoryProvider.get();
                    DraftSessionSaver internalHelper = new DraftSessionSaver(draftRepository);
                    ReportingStateFlows reportingStateFlows = (ReportingStateFlows)appComponent.deviceRepositoryProvider.get();
                    return new SupportViewModel(preferences, application, internalHelper, reportingStateFlows);
                }
            case 55:
                {
                    // UnitsViewModel needs preferences and user from appComponent.
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    UserRepository userRepository = (UserRepository)appComponent.userRepositoryProvider.get();
                    return new UnitsViewModel(preferences, userRepository);
                }
            case 56:
                {
                    // WooMessagesViewModel shares its SpotListLoader source with case 21.
                    SpotListLoader spotListLoader = ServiceModule.provideSpotListLoader(serviceModule);
                    return new WooMessagesViewModel(spotListLoader);
                }
            case 57:
                {
                    // WooSettingsViewModel needs only device flows.
                    ReportingStateFlows reportingStateFlows = (ReportingStateFlows)appComponent.deviceRepositoryProvider.get();
                    return new WooSettingsViewModel(reportingStateFlows);
                }
            case 58:
                {
                    // WooViewModel takes eleven constructor arguments, the most of any branch
                    // here. Its own billing, preferences and device flows come from appComponent,
                    // while each helper gets its own ReportingStateFlows read from
                    // serviceModule.component.
                    BillingRepository repository = (BillingRepository)appComponent.billingRepositoryProvider.get();
                    // The DeviceConnector comes from a static provide method on ServiceModule.
                    app.bluetooth.DeviceConnector internalHelper = ServiceModule.provideDeviceConnector(serviceModule);
                    FilterPreferences preferences = (FilterPreferences)appComponent.preferenceRepositoryProvider.get();
                    ReportingStateFlows reportingStateFlows = (ReportingStateFlows)appComponent.deviceRepositoryProvider.get();
                    AppComponent2 appComponent2 = serviceModule.component;
                    ReportingStateFlows reportingStateFlows1 = (ReportingStateFlows)appComponent2.deviceRepositoryProvider.get();
                    // WooCheckManager takes device flows, the AnalyticsReporter cast from
                    // sessionStoreProvider, preferences, and an ApiRepository around a
                    // Retrofit-created UserDataApi.
                    AnalyticsReporter sessionStore = (AnalyticsReporter)appComponent2.sessionStoreProvider.get();
                    FilterPreferences preferences1 = (FilterPreferences)appComponent2.preferenceRepositoryProvider.get();
                    Retrofit retrofit = (Retrofit)appComponent2.retrofitProvider.get();
                    Object o = retrofit.create(UserDataApi.class);
                    UserDataApi userDataApi = (UserDataApi)o;
                    ApiRepository apiRepository = new ApiRepository(userDataApi);
                    WooCheckManager wooCheckManager = new WooCheckManager(reportingStateFlows1, sessionStore, preferences1, apiRepository);
                    ReportingStateFlows reportingStateFlows2 = (ReportingStateFlows)appComponent2.deviceRepositoryProvider.get();
                    FilterPreferences preferences2 = (FilterPreferences)appComponent2.preferenceRepositoryProvider.get();
                    // This CollectionTracker is assembled from preferences and device flows, the
                    // same way as in case 5.
                    CollectionTracker collectionTracker = new CollectionTracker(preferences2, reportingStateFlows2);
                    DraftSessionSaver draftSessionSaver = serviceModule.provideDraftSessionSaver();
                    DraftRepository draftRepository = (DraftRepository)appComponent2.draftRepositoryProvider.get();
                    // This Scheduler is built from a DraftRepository, whereas cases 6 and 21 build
                    // a Scheduler around the Application.
                    Scheduler scheduler = new Scheduler(draftRepository);
                    Application application = AppModule.provideApplication(appComponent2.networkModule);
                    ReportingStateFlows reportingStateFlows3 = (ReportingStateFlows)appComponent2.deviceRepositoryProvider.get();
                    // ListHolder takes the Application and its own device-flow read.
                    ListHolder listHolder = new ListHolder(application, reportingStateFlows3);
                    ReportingStateFlows reportingStateFlows4 = (ReportingStateFlows)appComponent2.deviceRepositoryProvider.get();
                    // FirmwareStateManager and FirmwareUpdater each get their own
                    // provideFirmwareRepository result, typed as app.repository.FirmwareUpdater.
                    // That is a different class from the imported app.firmware.FirmwareUpdater
                    // constructed a few lines below.
                    app.repository.FirmwareUpdater firmwareUpdaterRepository = serviceModule.provideFirmwareRepository();
                    // The NetworkMonitor is cast from contextProvider.
                    NetworkMonitor networkMonitor = (NetworkMonitor)appComponent2.contextProvider.get();
                    FirmwareStateManager firmwareStateManager = new FirmwareStateManager(reportingStateFlows4, firmwareUpdaterRepository, networkMonitor);
                    ReportingStateFlows reportingStateFlows5 = (ReportingStateFlows)appComponent2.deviceRepositoryProvider.get();
                    app.repository.FirmwareUpdater firmwareUpdaterRepository1 = serviceModule.provideFirmwareRepository();
                    Application application1 = AppModule.provideApplication(appComponent2.networkModule);
                    DeviceManager deviceManager = (DeviceManager)appComponent2.wooDeviceManagerProvider.get();
                    // FirmwareUpdater also receives the Application and the DeviceManager from
                    // wooDeviceManagerProvider.
                    FirmwareUpdater firmwareUpdater = new FirmwareUpdater(reportingStateFlows5, firmwareUpdaterRepository1, application1, deviceManager);
                    return new WooViewModel(repository, internalHelper, preferences, reportingStateFlows, wooCheckManager, collectionTracker, draftSessionSaver, scheduler, listHolder, firmwareStateManager, firmwareUpdater);
                }
            default:
                // Reached for any index below 0 or above 58. AssertionError(int) turns the index
                // into its message, so a factory built with 59 throws with the message "59".
                throw new AssertionError(index);
        }
    }

    /** An object of the Koin graph, for the view models built from both graphs. */
    private static <T> T koinGet(Class<T> type) {
        // JvmClassMappingKt.getKotlinClass turns the Java Class into the KClass that Koin looks
        // up. The two nulls mean no qualifier and no parameters, so resolution is by type alone.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
