package app.core

/** A view model whose screen crops images: the crop manager registers its launcher on that screen. */
interface CropOwner
