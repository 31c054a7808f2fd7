package app.woo.base;

// Hilt injector of AuthenticationActivity; it declares no injections.
public interface AuthenticationComponent {
}
