package profileui;

// Hilt entry point of ProfileStatsFragment; it declares no injections.
public interface ProfileUiEntryPoint {
}
