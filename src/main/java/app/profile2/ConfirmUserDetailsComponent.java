package app.profile2;

// Hilt injector of ConfirmUserDetailsActivity; it declares no injections.
public interface ConfirmUserDetailsComponent {
}
