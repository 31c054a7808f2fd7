/*
 * Serves as a no-argument callback whose result depends on kind. Kind 0 flips the filter layout's
 * visibility and returns that call's result. Kind 1 returns the takeoff icon, and every other kind
 * returns the grey takeoff icon, both as 50 by 50 pixel bitmaps.
 */
package app.sessiondetail.map

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import extensions.isVisible
import extensions.setVisible
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity

// kind 0 toggles the filter layout, 1 gives the takeoff icon, any other value the grey takeoff icon.
class SessionMapIconProvider(private val activity: SessionMapActivity, private val kind: Int) : () -> Any {
    override fun invoke() = when (kind) {
        0 -> activity.binding.filterView.binding.filterLayout.let { v -> v.setVisible(!v.isVisible()) }
        1 -> createTakeoffBitmap()
        else -> createTakeoffBitmap()
    }

    /**
     * Picks the coloured drawable only for kind 1, so kind 0, which never reaches here through
     * invoke, would get the grey one.
     */
    fun createTakeoffBitmap(): Bitmap {
        val height = 50
        val res = activity.resources
        val theme = activity.theme
        // The cast needs both drawables to be BitmapDrawable; any other drawable type throws
        // ClassCastException.
        val bitmapDrawable = when (kind) {
            1 -> ResourcesCompat.getDrawable(res, R.drawable.ic_takeoff, theme)
            else -> ResourcesCompat.getDrawable(res, R.drawable.ic_takeoff_grey, theme)
        } as BitmapDrawable

        // The size is in pixels, not dp, and filter false scales without bilinear smoothing.
        return Bitmap.createScaledBitmap(bitmapDrawable.bitmap, height, height, false)
    }
}
