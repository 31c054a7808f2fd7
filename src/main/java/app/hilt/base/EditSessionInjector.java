package app.hilt.base;

// Hilt injector of EditSessionActivity; it declares no injections.
public interface EditSessionInjector {
}
