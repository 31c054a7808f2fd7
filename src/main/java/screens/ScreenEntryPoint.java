package screens;

// Hilt entry point of one of the fragments the Hilt fragment bases serve; it declares no injections.
public interface ScreenEntryPoint extends app.fragment.FragmentInjector {
}
