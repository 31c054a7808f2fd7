package app.session.state;

// Hilt injector of SaveSessionsActivity; it declares no injections.
public interface SaveSessionsComponent {
}
