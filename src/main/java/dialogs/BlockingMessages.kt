package dialogs

import android.app.AlertDialog
import android.content.Context
import app.model2.BlockingMessage

/** Shows the message as a dialog on this screen. */
fun Context.showBlockingMessage(message: BlockingMessage): AlertDialog = app.base.showBlockingMessage(this, message)
