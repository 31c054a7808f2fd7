@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalbevio.woo.feature.support.dumpmemory

import android.content.Intent
import android.widget.Toast
import app.bluetooth.link.SensorFileResult
import app.dumpmemory.UploadState
import com.canhub.cropper.utils.getUriForFile as getShareableUri
import java.io.File

/** What the dump screen tells the user once: a dump that takes long to send, a dump that failed. */
sealed class DumpMemoryEvent

object DumpEventLongUploading : DumpMemoryEvent()

object DumpEventFailed : DumpMemoryEvent()

/** The dump's state on the phone and its upload's, reported together. */
data class UploadStatusCombined(val link: SensorFileResult, val upload: UploadState)

@Suppress("UNCHECKED_CAST")
fun <T> DumpMemoryActivity.binding(): T = binding as T

@Suppress("UNCHECKED_CAST")
fun <T> DumpMemoryActivity.viewModel(): T = viewModel as T

/** The screen's view model, as the stop confirmation names it. */
val DumpMemoryActivity.primaryVM: DumpMemoryViewModel
    get() = viewModel

fun DumpMemoryActivity.showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

/** Hands the dump file to an e-mail app, to send it to support. */
fun DumpMemoryActivity.shareFileViaEmail(file: File) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("application/octet-stream")
        .putExtra(Intent.EXTRA_STREAM, getShareableUri(this, file))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, null))
}
