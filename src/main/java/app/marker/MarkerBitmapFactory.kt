package app.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.zalbevio.woo.R
import files.ContextFiles

/**
 * Creates a marker bitmap or resolves a file, depending on [kind].
 */
class MarkerBitmapFactory(
    private val kind: Int,
    private val context: Context
) : () -> Any {

    /** The factory as the map's marker renderer makes it: the context first. */
    constructor(context: Context, kind: Int) : this(kind, context)

    override operator fun invoke(): Any {
        return when (kind) {
            2 -> createMarkerBitmap()
            0, 1 -> ContextFiles.getFile(context)
            else -> createMarkerBitmap()
        }

    }

    private fun createMarkerBitmap(): Bitmap {
        val image =
            if (kind == 2) {
                // Spot
                ContextCompat.getDrawable(context, R.drawable.marker_spot)
            } else {
                // Selected
                ContextCompat.getDrawable(context, R.drawable.marker_spot_selected)
            }

        val bitmap = Bitmap.createScaledBitmap(
            (image as BitmapDrawable).bitmap,
            84,
            84,
            false
        )

        return bitmap
    }

}
