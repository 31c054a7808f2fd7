package app.quiver;

// Hilt injector of AddKiteActivity; it declares no injections.
public interface AddKiteComponent {
}
