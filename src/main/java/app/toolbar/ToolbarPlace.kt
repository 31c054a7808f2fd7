package app.toolbar

/** Where an action sits in the screen toolbar, under the name the draft detail screen uses. */
typealias ToolbarPlace = app.ui.holder.OrderSlot
