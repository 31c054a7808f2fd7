/*
 * Supplies the jumps chart icon as a no-argument function: kind 0 gives the landing drawable and
 * any other kind gives the takeoff drawable, each scaled to 50 by 50 pixels.
 */
package app.sydarel

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import com.zalbevio.woo.R
import kotlin.jvm.internal.Lambda

class ChartIconLoader(private val fragment: JumpsDetailFragment, private val kind: Int) : Lambda<Bitmap>(0), () -> Bitmap {
    fun loadIcon(): Bitmap {
        return when (kind) {
            0 -> {
                val icon = ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.ic_landing,
                    fragment.activity?.theme
                ) as BitmapDrawable
                // The filter flag is false, so scaling uses nearest-neighbour sampling.
                Bitmap.createScaledBitmap(icon.bitmap, 50, 50, false)
            }

            else -> {
                val icon = ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.ic_takeoff,
                    fragment.activity?.theme
                ) as BitmapDrawable
                Bitmap.createScaledBitmap(icon.bitmap, 50, 50, false)
            }
        }
    }

    /**
     * Lets callers pass the loader wherever a () -> Bitmap is expected, and each call fetches and
     * scales the drawable again.
     */
    override fun invoke(): Bitmap {
        return loadIcon()
    }
}
