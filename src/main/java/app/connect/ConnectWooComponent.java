package app.connect;

// Hilt injector of ConnectWooActivity; it declares no injections.
public interface ConnectWooComponent {
}
