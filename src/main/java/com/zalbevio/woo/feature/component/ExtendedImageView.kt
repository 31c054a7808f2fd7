/*
 * Extends an image view with a placeholder, corner rounding and a fixed aspect ratio, all read
 * from theme attributes at construction. loadImage builds a request whose options come from
 * requestOptions, so the corner radius in effect at load time decides the rounding. onMeasure
 * derives height from width when an aspect ratio is set, and setImageResource swaps a cleared
 * image for the placeholder.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import extensions.setVisible
import app.ui.holder.ViewCallbacks
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import app.model2.ImageAspectRatio
import ui.attrs.AttrIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ExtendedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    /**
     * Null means no placeholder was ever set; the placeholder getter reports that as 0.
     */
    private var placeholderResId: Int? = null
    private var cornerRadius: Int = 0
    private var aspectRatio: ImageAspectRatio? = null

    var placeholder: Int
        set(value) {
            placeholderResId = value
        }
        get() = placeholderResId ?: 0

    /**
     * Built anew on every read, so setCornerRadius only affects later loads; the radius is in
     * pixels, as getDimension and the callers give it.
     */
    val requestOptions: BaseRequestOptions<*>
        get() {
            val options: BaseRequestOptions<*> = if (cornerRadius == 0) {
                RequestOptions().transform(CenterCrop())
            } else {
                RequestOptions().transform(CenterCrop(), RoundedCorners(cornerRadius))
            }
            return options
        }

    init {
        val attrs = context.theme.obtainStyledAttributes(attrs, AttrIds.tabAttrs, 0, 0)

        if (attrs.hasValue(2)) {
            placeholderResId = attrs.getResourceId(2, 0)
            if (placeholder != 0) {
                setImageResource(placeholder)
            }
        }

        if (attrs.hasValue(1)) {
            cornerRadius = attrs.getDimension(1, 0F).toInt()
        }

        if (attrs.hasValue(0)) {
            // For example, an entry with X 4 and Y 3 matches code 403; a code that matches no
            // entry leaves aspectRatio null and no ratio is applied.
            val ratioCode = attrs.getInt(0, -1)
            // The attribute value is the ratio's X and Y joined by a "0"
            aspectRatio = ImageAspectRatio.values().find { ratioCode == (it.aspectRatioX.toString() + "0" + it.aspectRatioY).toIntOrNull() }
            requestLayout()
        }

        attrs.recycle()
    }

    /** Loads the image at the address, with no progress view, animation or click. */
    fun load(imageUrl: String?) = loadImage(imageUrl)

    fun loadImage(imageUrl: String?, progressBar: ProgressBar? = null,
            animationHandler: (() -> Unit)? = null, onClick: (() -> Unit)? = null) {
        // A null URL starts no load and leaves the current image as it is.
        if (imageUrl != null) {
            val request = Glide.with(this).load(imageUrl)
                .apply(requestOptions)
                .placeholder(placeholder)
            progressBar?.let {
                it.setVisible(true)
                request.listener(ViewCallbacks(animationHandler, it, onClick))
            }
            request.into(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        aspectRatio?.let { ar ->
            val width = measuredWidth
            // Integer arithmetic: width 1080 with X 16 and Y 9 gives 9720 / 16 = 607. The result
            // goes into layoutParams, not the measured size.
            val height = width * ar.aspectRatioY / ar.aspectRatioX

            layoutParams.height = height
        }
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
    }

    override fun setImageResource(resId: Int) {
        // Once a placeholder exists, clearing with 0 shows the placeholder instead. The recursive
        // call passes a nonzero id, so it lands in the else branch.
        if (placeholderResId != null && resId == 0) {
            if (placeholder != 0) {
                setImageResource(placeholder)
            }
        } else {
            super.setImageResource(resId)
        }
    }

    companion object {
        /** loadImage as Java callers write it, with the mask of the arguments they leave to their defaults. */
        @JvmStatic
        fun loadImage(view: ExtendedImageView, imageUrl: String?, progressBar: ProgressBar?,
                animationHandler: (() -> Unit)?, onClick: (() -> Unit)?, mask: Int) =
            view.loadImage(imageUrl, progressBar, animationHandler, onClick)
    }
}
