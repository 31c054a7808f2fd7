package app.gallery2;

// Hilt injector of GalleryActivity; it declares no injections.
public interface GalleryComponent {
}
