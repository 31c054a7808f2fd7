/*
 * Fragment-level component that holds the AppComponent it was built from and serves view model
 * factories by delegating to it; it has no state of its own beyond that reference.
 */
package app.di;

import app.spot.AnalyticsHost;

import auth.AuthActivityEntryPoint;
import auth.AuthComponentEntryPoint;
import auth.FragmentEntryPoint;

import detailsession.DetailSessionEntryPoint;

import app.selectuser.ui.ComponentEntryPoint;

import feature.FeatureEntryPoint;

import feed.FeedEntryPoint;

import fragments.FragmentComponent;

import generated.ComponentMarker;

import app.profile.achievements.InjectableFragment;

import jumpsui.JumpsEntryPoint;

import app.leaderboard.LeaderboardEntryPoint;

import leaderboardui.LeaderboardUiEntryPoint;

import lifecycle.ViewModelHolder;

import map.NearbyEvents;

import app.profile3.ProfileSection;

import profiles.ProfileEntryPoint;

import profileui.ProfileUiEntryPoint;

import screens.ScreenEntryPoint;

import sensorui.SensorEntryPoint;

public final class ComponentHolder implements AuthComponentEntryPoint, AuthActivityEntryPoint, FragmentEntryPoint, FeedEntryPoint, LeaderboardEntryPoint, NearbyEvents, FragmentComponent, AnalyticsHost, FeatureEntryPoint, LeaderboardUiEntryPoint, SensorEntryPoint, ProfileSection, InjectableFragment, ProfileUiEntryPoint, ProfileEntryPoint, DetailSessionEntryPoint, ScreenEntryPoint, ComponentEntryPoint, JumpsEntryPoint, ViewModelHolder, ComponentMarker {
    /**
     * Set once by AppComponent's fragment builder and never reassigned.
     */
    public final AppComponent singletonImpl;

    public ComponentHolder(final AppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    public final app.di.InternalFactoryFactory getViewModelFactory() {
        // Forwards directly, so each call yields a new factory with the same key set the
        // activity-level component would return.
        return singletonImpl.getViewModelFactory();
    }
}
