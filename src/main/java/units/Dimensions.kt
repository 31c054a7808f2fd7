package units

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/** Sizes in density-independent pixels turned into the screen's pixels, and colours of the app's resources. */
object Dimensions {
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Double): Float = (dp * density).toFloat()

    @JvmStatic
    fun toPx(dp: Int): Float = dp * density

    @JvmStatic
    fun resolveColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)
}
