package selectspot;

// Hilt injector of SelectSpotActivity; it declares no injections.
public interface SelectSpotInjector {
}
