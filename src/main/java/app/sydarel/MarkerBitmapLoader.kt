package app.sydarel

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import com.zalbevio.woo.R

/** The picture of a jump's marker on the detail map: kind 1 the takeoff, any other kind the landing. */
class MarkerBitmapLoader(private val fragment: JumpsDetailFragment, private val kind: Int) : () -> Bitmap {
    override fun invoke(): Bitmap {
        val icon = if (kind == 1) R.drawable.ic_takeoff else R.drawable.ic_landing
        val drawable = ResourcesCompat.getDrawable(fragment.resources, icon, fragment.requireContext().theme) as BitmapDrawable
        return Bitmap.createScaledBitmap(drawable.bitmap, SIZE, SIZE, false)
    }

    private companion object {
        const val SIZE = 50
    }
}
