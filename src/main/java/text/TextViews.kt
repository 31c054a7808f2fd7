package text

import android.widget.TextView
import app.model2.TextResource

/** Shows the text, resolved against the view's context. */
fun TextView.setTextAsync(text: TextResource) {
    setText(text.resolve(context))
}
