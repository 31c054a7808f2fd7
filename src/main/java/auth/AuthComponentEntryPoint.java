package auth;

// Hilt entry point of RegisterFragment; it declares no injections.
public interface AuthComponentEntryPoint extends app.auth.ui.RegisterFragmentInjector {
}
