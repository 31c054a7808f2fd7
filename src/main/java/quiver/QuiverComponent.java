package quiver;

// Hilt injector of QuiverActivity; it declares no injections.
public interface QuiverComponent {
}
