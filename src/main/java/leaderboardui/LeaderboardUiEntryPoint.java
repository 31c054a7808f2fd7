package leaderboardui;

// Hilt entry point of LeaderboardFragment; it declares no injections.
public interface LeaderboardUiEntryPoint extends SpotPanelLeaderboardFragmentInjector {
}
