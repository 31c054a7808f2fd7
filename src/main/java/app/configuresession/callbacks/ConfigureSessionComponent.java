package app.configuresession.callbacks;

// Hilt injector of ConfigureSessionActivity; it declares no injections.
public interface ConfigureSessionComponent {
}
