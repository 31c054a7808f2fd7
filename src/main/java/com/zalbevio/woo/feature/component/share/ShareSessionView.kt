/*
 * Renders a session card off screen and shares it as an image. The layout is inflated in a
 * property initializer, so binding exists before init clears the view model. share then binds a
 * session, measures and lays out the view at a fixed width, and draws it into a bitmap. The bitmap
 * is saved to the media store and offered to other apps through a chooser.
 */
package com.zalbevio.woo.feature.component.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.SessionStatisticsBinding4
import com.zalbevio.woo.R
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.model2.Session
import com.zalbevio.woo.BR

class ShareSessionView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    @JvmField
    val binding: SessionStatisticsBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_share_session,
            this,
            true
    )

    init {
        binding.viewModel = null
    }


    companion object {
        /** Draws the card of [session] as an image and offers it to the apps that share images. */
        fun share(context: Context, session: Session) {
            val view = ShareSessionView(context, null)
            view.binding.setVariable(BR.viewModel, session)
            // The view is never attached to a window, so the bindings must run now; otherwise the
            // card would be drawn without the session data.
            view.binding.executePendingBindings()
            view.measure(
                View.MeasureSpec.makeMeasureSpec(SHARE_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // createBitmap rejects a zero width or height, so an empty measure still yields a 1×1
            // bitmap.
            val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // insertImage returns null when saving fails, and then the method returns without
            // sharing anything.
            @Suppress("DEPRECATION")
            val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, session.name ?: "session", null) ?: return
            val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.navigation_share_title)))
        }

        private const val SHARE_WIDTH = 1080
    }
}
