/*
 * Gives the spot panel's general page a short name for a score row's text, and an image load that
 * reports its outcome. The load is a Glide request whose listener runs the caller's callbacks.
 */
package com.zalbevio.woo.feature.map.spotpanel.general

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.binding.BaseScoreRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalbevio.woo.feature.component.ExtendedImageView

/** The throne row's score text. */
internal val BaseScoreRowBinding.score: TextView get() = scoreText

/** Loads the picture at the url, running [onLoadingRun] once it shows and [onFailureRun] if it fails. */
internal fun ExtendedImageView.load(url: String, onLoadingRun: () -> Unit, onFailureRun: () -> Unit) {
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // A failure is posted to the view's message queue, so it runs after the listener
            // returns. Success runs at once.
            post { onFailureRun() }
            // Returning false leaves the result to Glide, so it still shows its error drawable on
            // the view.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onLoadingRun()
            // Returning false lets Glide still set the image on the view itself.
            return false
        }
    }).into(this)
}
