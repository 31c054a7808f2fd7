package app.jumps;

// Hilt injector of JumpInfoActivity; it declares no injections.
public interface JumpInfoActivityInjector {
}
