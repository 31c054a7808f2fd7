package messages

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A short message at the bottom of a screen (a snackbar), with its view for styling the text. */
class MessageBar private constructor(private val snackbar: Snackbar) {

    @JvmField
    val view: View = snackbar.view

    fun show() = snackbar.show()

    companion object {
        @JvmStatic
        fun make(view: View, text: CharSequence): MessageBar = MessageBar(Snackbar.make(view, text, Snackbar.LENGTH_LONG))
    }
}
