package files

import android.content.Context
import java.io.File

/**
 * The file the merged marker factory's kinds 0 and 1 resolve for a context: the app's cache directory. Nothing asks
 * for those kinds (the map's renderer makes the marker icons, kinds 2 and 3).
 */
object ContextFiles {
    @JvmStatic
    fun getFile(context: Context): File = context.cacheDir
}
