package app.model2

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text shown to the user: a literal string, or a string resource with its format arguments,
 * resolved against a Context when it is shown.
 */
data class TextResource(
    val text: String?,
    @StringRes val resId: Int?,
    val args: List<Any?>?
) {

    constructor(text: String?) : this(text, null, null)

    constructor(@StringRes resId: Int, vararg args: Any?) : this(null, resId, args.toList())

    constructor(@StringRes resId: Int, args: List<Any?>) : this(null, resId, args)

    fun getString(context: Context): String = resolve(context)

    fun asString(context: Context): String = resolve(context)

    fun resolve(context: Context): String {
        val res = resId ?: return text.orEmpty()
        if (args.isNullOrEmpty()) return context.getString(res)
        // An argument that is itself a text resource is resolved first
        return context.getString(res, *args.map { if (it is TextResource) it.resolve(context) else it }.toTypedArray())
    }
}

/** The name the leaderboard gives a chip's text. */
typealias LabelText = TextResource
