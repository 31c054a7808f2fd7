package support;

// Hilt injector of SupportActivity; it declares no injections.
public interface SupportInjector {
}
