package app.editprofile;

// Hilt injector of EditProfileActivity; it declares no injections.
public interface EditProfileComponent {
}
