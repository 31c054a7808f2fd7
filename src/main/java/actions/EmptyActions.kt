package actions

/** Buttons of messages that only close them. */
object EmptyActions {
    @JvmField
    val missingPermissionsOk: () -> Unit = {}

    @JvmField
    val airplaneModeOk: () -> Unit = {}
}
