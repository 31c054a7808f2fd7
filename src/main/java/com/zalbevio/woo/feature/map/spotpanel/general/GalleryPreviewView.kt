/*
 * Custom FrameLayout that inflates an image-pair layout into itself and loads image paths into its
 * image views, falling back to a grey logo.
 */
package com.zalbevio.woo.feature.map.spotpanel.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.ImagePairBinding
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ExtendedImageView

/**
 * Preview of gallery images.
 */
public class GalleryPreviewView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_STYLE) {

    @JvmField
    public val binding: ImagePairBinding =
        ImagePairBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A getter rather than a stored value, returning 4 on every read.
     */
    public val maxImages: Int
        get() = 4

    /**
     * Load an image into our preview. Default to the logo on null/blank paths.
     */
    public fun loadImage(imageView: ExtendedImageView, path: String?) {
        if (path.isNullOrBlank()) {
            imageView.setImageResource(R.drawable.ic_logo_grey)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            // Clearing first keeps a previous image from showing while the new URL loads.
            imageView.setImageDrawable(null)
            imageView.load(
                url = path,
                onLoadingRun = { imageView.scaleType = ImageView.ScaleType.CENTER_CROP },
                onFailureRun = { loadImage(imageView, null) }
            )
        }
    }

    public companion object {

        public const val DEFAULT_STYLE: Int = 0

    }

}
