package sheet

import android.app.Activity
import android.app.AlertDialog
import app.base.showBlockingMessage
import app.model2.BlockingMessage

/** Shows [message] as a dialog over the screen, leaving the focused input as it is. */
fun Activity.asBlockingWithKeepFocus(message: BlockingMessage): AlertDialog = showBlockingMessage(this, message)
