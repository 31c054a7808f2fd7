package action

/** A button of a [dialog.DialogSpec]. */
class DialogAction(val label: Int, val action: () -> Unit)
