package detail;

// Hilt injector of SessionDetailActivity; it declares no injections.
public interface DetailComponent {
}
