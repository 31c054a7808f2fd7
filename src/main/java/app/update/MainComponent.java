package app.update;

// Hilt injector of MainActivity; it declares no injections.
public interface MainComponent {
}
