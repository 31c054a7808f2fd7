package app.util.view

import android.view.View
import extensions.setVisible

/** Gone when hidden is true, else shown. */
fun View.setHidden(hidden: Boolean) = setVisible(!hidden)
