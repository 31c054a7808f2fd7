package app.dispatch;

// Hilt injector of NotificationActivity; it declares no injections.
public interface NotificationComponent {
}
