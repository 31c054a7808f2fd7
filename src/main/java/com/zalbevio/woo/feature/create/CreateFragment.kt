/*
 * Fills the main screen's Create tab with a single centred text view naming the tab, built in code
 * with no layout file.
 */
package com.zalbevio.woo.feature.create

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalbevio.woo.R

/** The main screen's Create tab: it names the tab. */
class CreateFragment : Fragment() {
    /**
     * The text is built from the inflater's context, so it takes the host's theme; the container
     * is not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.main_tab_create)
        }
}
