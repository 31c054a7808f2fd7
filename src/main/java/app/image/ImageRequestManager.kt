package app.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** An image to load: its source (a URL, a file or a resource id) and the view it is shown in. */
class ImageRequest(val context: Context, val data: Any?, val target: ImageView?)

/** Builds an image request for a context: the data is set, then the target view. */
class ImageRequestBuilder(private val context: Context) {
    @JvmField
    var data: Any? = null

    private var target: ImageView? = null

    fun target(view: ImageView): ImageRequestBuilder = apply { target = view }

    fun build(): ImageRequest = ImageRequest(context, data, target)
}

/** The app's image loader: each request is loaded into its view, handed on to Glide. */
class ImageRequestManager(private val context: Context) {
    fun enqueue(request: ImageRequest) {
        val target = request.target ?: return
        Glide.with(target).load(request.data).into(target)
    }
}
