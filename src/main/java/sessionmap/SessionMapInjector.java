package sessionmap;

// Hilt injector of SessionMapActivity; it declares no injections.
public interface SessionMapInjector {
}
