package com.app.main.ui.listener

import android.view.View
import com.zalbevio.woo.feature.component.WooStatusView

/** A long press on the status card's sensor image: tells the card's listener, if one is set. */
class StatusLongClickListener(private val statusView: WooStatusView) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val listener = statusView.listener ?: return false
        listener.onStatusLongClick()
        return true
    }
}
