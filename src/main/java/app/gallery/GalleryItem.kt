package app.gallery

/** An item of a gallery list. */
interface GalleryItem
