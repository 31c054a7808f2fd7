package leaderboardui;

/** Hilt's injector of the spot panel's leaderboard tab; the tab declares no injections. */
public interface SpotPanelLeaderboardFragmentInjector {
}
