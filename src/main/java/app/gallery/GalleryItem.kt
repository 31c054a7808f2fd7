package app.gallery

/** An item of a gallery list. */
interface GalleryItem : app.model2.ListItem
