package profileui;

// Hilt entry point of ProfileStatsFragment; it declares no injections.
public interface ProfileUiEntryPoint extends app.profile3.ProfileFragmentInjector, profile.ui.SelectUserFragment {
}
