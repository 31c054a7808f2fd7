/*
 * Inflates the ImageGalleryBinding layout straight into this FrameLayout at construction and
 * exposes the binding so callers fill its views directly.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ImageGalleryBinding

class AvatarsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    @JvmField
    val binding: ImageGalleryBinding

    init {
        binding = ImageGalleryBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
