package graphs;

// Hilt injector of SessionGraphsActivity; it declares no injections.
public interface SessionGraphsInjector {
}
