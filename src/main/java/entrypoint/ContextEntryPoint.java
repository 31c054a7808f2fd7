package entrypoint;

// Hilt entry point of the application context; it declares no injections.
public interface ContextEntryPoint {
}
