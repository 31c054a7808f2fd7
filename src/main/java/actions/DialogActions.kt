package actions

/** Buttons of dialogs that only close them. */
object DialogActions {
    @JvmField
    val OK: () -> Unit = {}
}
