package app.hashtags.mine;

// Hilt injector of MineHashtagsActivity; it declares no injections.
public interface MineHashtagsComponent {
}
