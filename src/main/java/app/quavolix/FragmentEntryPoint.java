package app.quavolix;

// Injection entry point of the session list fragment.
public interface FragmentEntryPoint {
}
