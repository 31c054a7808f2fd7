@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.utils.getUriForFile as getShareableUri
import java.io.File

/** Pictures kept for sharing. */
object ImageUtils {
    /** Writes the bitmap as a PNG to the app's cache and returns the shareable address of the file. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): Uri {
        val file = File(File(context.cacheDir, "shared").apply { mkdirs() }, "session_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return getShareableUri(context, file)
    }
}
