package jumpsui;

// Hilt entry point of JumpsListFragment; it declares no injections.
public interface JumpsEntryPoint {
}
