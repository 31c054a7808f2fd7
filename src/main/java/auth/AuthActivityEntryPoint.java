package auth;

// Hilt entry point of LoginFragment; it declares no injections.
public interface AuthActivityEntryPoint extends app.auth.ui.LoginFragmentInjector {
}
