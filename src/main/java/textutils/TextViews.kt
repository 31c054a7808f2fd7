package textutils

import android.widget.TextView
import app.model2.TextResource

/** Shows the text of [text], or hides the view when there is none. */
fun TextView.setTextOrHide(text: TextResource?) {
    this.text = text?.resolve(context)
    visibility = if (text == null) android.view.View.GONE else android.view.View.VISIBLE
}
