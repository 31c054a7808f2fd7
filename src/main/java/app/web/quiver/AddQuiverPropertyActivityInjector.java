package app.web.quiver;

// Hilt injector of AddQuiverPropertyActivity; it declares no injections.
public interface AddQuiverPropertyActivityInjector {
}
