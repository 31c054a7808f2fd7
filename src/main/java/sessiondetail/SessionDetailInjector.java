package sessiondetail;

// Hilt injector of SessionDetailActivity; it declares no injections.
public interface SessionDetailInjector {
}
