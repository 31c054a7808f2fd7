package app.util

import android.widget.TextView
import app.model2.TextResource

/** Shows [text] resolved in the view's context, or nothing. */
fun TextView.setTextResource(text: TextResource?) {
    this.text = text?.resolve(context)
}
