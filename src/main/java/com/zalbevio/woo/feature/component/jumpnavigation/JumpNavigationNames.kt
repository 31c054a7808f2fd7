/* The jump navigation's list and bars, by the names the navigation view reads them by. */
package com.zalbevio.woo.feature.component.jumpnavigation

import app.model2.AirListItem
import ui.jumpnav.JumpNavigationAdapter
import ui.jumpnav.JumpNavigationViewHolder

/** Shows the jumps, one bar each. */
@Suppress("UNCHECKED_CAST")
fun JumpNavigationAdapter.setItems(jumps: List<AirListItem>) {
    (items as ArrayList<Any?>).run {
        clear()
        addAll(jumps)
    }
    notifyDataSetChanged()
}

/** The position of the jump's bar, if it is shown. */
fun JumpNavigationAdapter.indexOf(item: AirListItem?): Int? = indexOfItem(item)

/** The height of the list the tallest bar fills. */
var JumpNavigationAdapter.viewportHeight: Int
    get() = barMaxHeight
    set(value) {
        barMaxHeight = value
    }

/** Highlights the bar of the selected jump. */
fun JumpNavigationViewHolder.setSelected(selected: Boolean) = setHighlighted(selected)
