/*
 * Forwards a button click to the panel's listener, if one is set, choosing the callback by the
 * kind given at construction; kind 1 reads the panel's type, filter and spot at click time.
 */
package com.zalbevio.woo.feature.panel

import android.view.View

// kind 0: close button, kind 1: leaderboard button
internal class ClickListener(
        private val kind: Int,
        private val panel: SpotPanel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> panel.listener?.onCloseRequested()
            1 -> panel.listener?.onSpotChangedWithFilter(panel.selectedType, panel.filter, panel.spot)
            else -> throw NullPointerException()
        }
    }
}
