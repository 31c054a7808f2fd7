package app.common

/** A thing with a name to show for it. */
interface Describable {
    val displayName: String?
}
