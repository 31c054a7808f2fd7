package app.text

import android.content.Context
import androidx.annotation.StringRes

/** The text of the string resource [res]. */
fun Context.resolveString(@StringRes res: Int): String = getString(res)
