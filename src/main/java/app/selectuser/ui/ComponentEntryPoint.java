package app.selectuser.ui;

// Hilt entry point of SelectUserFragment; it declares no injections.
public interface ComponentEntryPoint {
}
