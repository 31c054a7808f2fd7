/*
 * Files the app keeps in its external files directory, one folder per MediaType: createMediaFile
 * gives the file named after the name and the type's extension (the folder is made when missing),
 * getFileUri the Uri that hands such a file on.
 */
package app.firmware

import android.content.Context
import android.net.Uri
import app.core.MediaType
import java.io.File

fun createMediaFile(context: Context, name: String, type: MediaType): File {
    val directory = File(context.getExternalFilesDir(null), type.directory)
    directory.mkdirs()
    return File(directory, name + "." + type.value)
}

fun getFileUri(context: Context, file: File): Uri = Uri.fromFile(file)
