package profiles;

// Hilt entry point of ProfileFragment; it declares no injections.
public interface ProfileEntryPoint extends app.profile4.ConnectionState {
}
