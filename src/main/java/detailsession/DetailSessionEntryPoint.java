package detailsession;

// Hilt entry point of DetailSessionFragment; it declares no injections.
public interface DetailSessionEntryPoint extends app.quavolix.FragmentEntryPoint {
}
