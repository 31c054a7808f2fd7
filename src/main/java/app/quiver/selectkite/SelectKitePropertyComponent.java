package app.quiver.selectkite;

// Hilt injector of SelectKitePropertyActivity; it declares no injections.
public interface SelectKitePropertyComponent {
}
