/*
 * Shows a BlockingMessage as a dialog. The host is the screen asking: an activity (any Context),
 * a fragment, or an ImagePickerHost such as a view holder, which hands over its context. The
 * positive item becomes the right button and the negative item the left one; a button runs its
 * item's action and closes the dialog.
 */
@file:JvmName("MessageDialogs")

package app.base

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.model2.BlockingMessage
import app.model2.TextResource
import app.sheet.BaseSheetItem
import com.zalbevio.woo.R

@JvmName("show")
fun showBlockingMessage(host: Any, message: BlockingMessage): AlertDialog {
    val context = when (host) {
        is Context -> host
        is Fragment -> host.requireContext()
        is ImagePickerHost -> host.hostContext
        else -> throw IllegalArgumentException("No screen to show the message on: $host")
    }
    val builder = AlertDialog.Builder(context)
        .setMessage(message.message.resolve(context))
        .setCancelable(message.cancelable)
    message.title?.let { builder.setTitle(it.resolve(context)) }
    message.onPositive?.let { item ->
        builder.setPositiveButton(item.label.resolve(context)) { _, _ -> item.action?.invoke() }
    }
    message.onNegative?.let { item ->
        builder.setNegativeButton(item.label.resolve(context)) { _, _ -> item.action?.invoke() }
    }
    return builder.show()
}

/** An information message: a title and a text, closed with OK. */
fun showInfo(host: Any, @StringRes title: Int, @StringRes description: Int): AlertDialog =
    showBlockingMessage(
        host,
        BlockingMessage(TextResource(title), TextResource(description), true, null, BaseSheetItem(R.string.general_ok, null))
    )
