package app.model2

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** A short message a view model posts and the screen shows as a snackbar. */
data class SpotMessage(val text: TextResource) {

    constructor(@StringRes textRes: Int) : this(TextResource(textRes))

    constructor(text: String) : this(TextResource(text))

    fun show(view: View) {
        Snackbar.make(view, text.resolve(view.context), Snackbar.LENGTH_LONG).show()
    }
}
