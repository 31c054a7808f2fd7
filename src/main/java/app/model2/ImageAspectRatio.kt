package app.model2

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zalbevio.woo.R

/** The shape an image is cropped or shared in. */
@Keep
enum class ImageAspectRatio(val aspectRatioX: Int, val aspectRatioY: Int, @StringRes val label: Int) : ListItemModel {
    Landscape_16x9(16, 9, R.string.image_aspect_ratio_landscape),
    Square_1x1(1, 1, R.string.image_aspect_ratio_square),
    Portrait_9x16(9, 16, R.string.image_aspect_ratio_portrait);

    override val selectIcon: Int? get() = null

    override val selectLabel: TextResource get() = TextResource(label)

    override val selectShowProLabel: Boolean get() = false
}

/** The name the leaderboard share menu gives the same shape. */
typealias SizeType = ImageAspectRatio
