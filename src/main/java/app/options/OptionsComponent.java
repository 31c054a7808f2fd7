package app.options;

// Hilt injector of OptionsActivity; it declares no injections.
public interface OptionsComponent {
}
