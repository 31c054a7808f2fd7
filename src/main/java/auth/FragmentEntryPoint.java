package auth;

// Hilt entry point of RecoverPasswordFragment; it declares no injections.
public interface FragmentEntryPoint extends app.auth.ui.RecoverPasswordFragmentInjector {
}
