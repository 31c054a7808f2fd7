package app.core

/** What the album picker reports: an image picked ([SelectedUri]) or none ([Reset]). */
abstract class SelectionEvent

/** What the crop screen reports: a cropped file, no crop, or an error. */
abstract class CropOutcome

/** The album picker closed without an image. */
val NoUriSelected: Reset get() = Reset.INSTANCE
