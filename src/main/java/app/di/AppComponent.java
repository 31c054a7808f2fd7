/*
 * Acts as the activity-level component: it keeps the application-wide AppComponent2 and the
 * activity-retained ComponentImpl, and uses them to answer two requests. getViewModelFactory
 * gathers a fixed list of view model class-name keys into a read-only set and pairs it with a
 * ViewModelComponentBuilder over the same two modules, giving a new InternalFactoryFactory on each
 * call. fragmentComponentBuilder hands out builders whose build step wraps this instance in a
 * ComponentHolder, so fragment-level lookups come back here. ComponentImpl's activity builder
 * creates one of these per build call.
 */
package app.di;

import activity.ActivityComponent;

import app.quiver.AddKiteComponent;

import app.woo.base.AuthenticationComponent;

import base.HiltBaseComponent;

import app.beacon2.BeaconComponent;

import collect.ViewModelKeysBuilder;

import comments.CommentsComponent;

import app.ride.complete.CompleteRideCallback;

import app.configuresession.callbacks.ConfigureSessionComponent;

import app.profile2.ConfirmUserDetailsComponent;

import app.connect.ConnectWooComponent;

import container.ContainerComponent;

import app.coupons.CouponsComponent;

import detail.DetailComponent;

import dumpmemory.DumpMemoryComponent;

import app.editprofile.EditProfileComponent;

import app.gallery2.GalleryComponent;

import generated.ComponentMarker;

import graphs.GraphsComponent;

import info.InfoMarker;

import app.insights.QuiverInsightsDetailComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jumps.JumpsComponent;

import lifecycle.ViewModelFactoryProvider;

import app.update.MainComponent;

import app.hashtags.mine.MineHashtagsComponent;

import app.feature.nearby.NearbyRidersComponent;

import app.dispatch.NotificationComponent;

import onboarding.OnboardingComponent;

import app.options.OptionsComponent;

import app.elrobex.ElroBexComponent;

import prounlock.ProUnlockComponent;

import app.quiver.insights.QuiverInsightsComponent;

import quiver.QuiverComponent;

import app.ride.RideComponent;

import mh.RidersComponent;

import app.session.state.SaveSessionsComponent;

import app.talvora.SelectHashtagComponent;

import app.quiver.selectkite.SelectKitePropertyComponent;

import selectuser.SelectUserComponent;

import sensor.SensorComponent;

import service.ServiceComponent;

import session.SessionComponent;

import app.review.SessionDetailMarker;

import app.sessiondetail.map.SessionMapItem;

import spot.SpotComponent;

import spotfeature.SpotFeatureComponent;

import app.units.UnitsComponent;

import viewmodel.ViewModelComponentBuilder;

import web.WebComponent;

import webquiver.WebQuiverComponent;

import flow.transform.WooSettingsComponent;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Implementing every entry point interface lets this one object be cast to whichever of them a
 * caller asks for; the body itself defines only getViewModelFactory and fragmentComponentBuilder.
 */
public final class AppComponent implements AuthenticationComponent, BeaconComponent, ConfigureSessionComponent, ContainerComponent, CouponsComponent, EditProfileComponent, NearbyRidersComponent, GalleryComponent, MineHashtagsComponent, SelectHashtagComponent, InfoMarker, MainComponent, ConfirmUserDetailsComponent, ConnectWooComponent, WooSettingsComponent, NotificationComponent, OnboardingComponent, OptionsComponent, UnitsComponent, ElroBexComponent, ProUnlockComponent, QuiverComponent, AddKiteComponent, QuiverInsightsComponent, QuiverInsightsDetailComponent, SelectKitePropertyComponent, RideComponent, CompleteRideCallback, RidersComponent, SaveSessionsComponent, HiltBaseComponent, ActivityComponent, ServiceComponent, SpotFeatureComponent, SelectUserComponent, SessionDetailMarker, CommentsComponent, GraphsComponent, JumpsComponent, SessionComponent, SessionMapItem, WebComponent, SensorComponent, DumpMemoryComponent, WebQuiverComponent, DetailComponent, SpotComponent, ViewModelFactoryProvider, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker {
    /**
     * Points at this instance so the anonymous builder in fragmentComponentBuilder can reach the
     * enclosing component, because inside that class this means the builder.
     */
    public final AppComponent self;
    /**
     * Application-wide component, shared with the ComponentImpl that built this instance and
     * passed unchanged to ViewModelComponentBuilder.
     */
    public final AppComponent2 singletonModule;
    /**
     * Activity-retained component that created this instance; like singletonModule it is only
     * stored and forwarded, and being final it is never replaced.
     */
    public final ComponentImpl activityRetainedModule;

    /**
     * Both arguments are stored as given with no null checks; a null would only show up later,
     * when getViewModelFactory passes it on.
     */
    public AppComponent(final AppComponent2 singletonModule, final ComponentImpl activityRetainedModule) {
        self = this;
        this.singletonModule = singletonModule;
        this.activityRetainedModule = activityRetainedModule;
    }

    /**
     * Rebuilds the key set and the builder on every call rather than caching them, so two calls
     * return distinct factories with equal key sets; ComponentHolder calls this directly, so
     * fragment-level requests get the same keys.
     */
    public final InternalFactoryFactory getViewModelFactory() {
        // Keys of all view models that can be injected
        final ViewModelKeysBuilder viewModelKeysBuilder = new ViewModelKeysBuilder();
        // Each key is a fully qualified view model class name added as plain text, and nothing
        // here checks it against a real class; because the list ends up in a HashSet, the order of
        // these calls has no effect and a repeated name is kept once.
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.quiver.add.AddKiteViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.authentication.AuthenticationViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.beacon.BeaconViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.coupons.CouponsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.editprofile.EditProfileViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.base.EmptyViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.feed.FeedViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.gallery.GalleryViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.web.garminconnect.GarminConnectViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.info.InfoViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.sessiondetail.jumps.info.JumpInfoViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.main.MainViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.map.MapViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.hashtags.mine.MineHashtagsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.notifications.NotificationViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.onboarding.OnboardingViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.options.OptionsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.elrobex.ElroBexViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.prounlock.ProUnlockViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.profile.stats.ProfileStatsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.profile.ProfileViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.quiver.insights.detail.QuiverInsightsDetailViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.quiver.QuiverViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.ride.RideViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.riders.RidersViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.savesession.SaveSessionsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.selectcontinent.SelectContinentViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.selectcountry.SelectCountryViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.hashtags.select.SelectHashtagViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.selectspot.SelectSpotViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.selectuser.SelectUserViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.splash.SplashViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.map.spotpanel.analytics.SpotPanelAnalyticsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.map.spotpanel.general.SpotPanelGeneralViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.support.SupportViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.options.units.UnitsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.woomessages.WooMessagesViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.mywoo.settings.WooSettingsViewModel");
        viewModelKeysBuilder.add("com.zalbevio.woo.feature.mywoo.WooViewModel");
        // Reads the builder's backing list directly; after the adds above it holds 59 entries.
        final ArrayList items = viewModelKeysBuilder.items;
        // Picks a read-only set that fits the size: 0 entries give Collections.emptySet(), 1 gives
        // a singleton, and anything larger, such as the 59 here, is copied into a HashSet and
        // wrapped as unmodifiable, so callers cannot change the keys in any branch.
        final Set viewModelKeys = items.isEmpty() ? Collections.emptySet()
                : items.size() == 1 ? Collections.singleton(items.get(0)) : Collections.unmodifiableSet(new HashSet<>(items));
        // Built from the same two module references this component holds, so view model components
        // made later are tied to this activity's application-wide and retained components.
        final ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonModule, activityRetainedModule);
        // Pairs the key set with the builder; the factory gets no reference to this AppComponent
        // itself.
        return new InternalFactoryFactory(viewModelKeys, viewModelComponentBuilder);
    }

    /**
     * Returns a new anonymous builder on every call; the builder has no fields of its own.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment argument is not stored, so every ComponentHolder this builder
                // produces is built the same way whichever fragment was supplied; returning this
                // keeps the call chainable.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Uses self rather than this, which here would be the anonymous builder; each
                // build call creates a new ComponentHolder that forwards to this AppComponent.
                return new ComponentHolder(self);
            }
        };
    }
}
