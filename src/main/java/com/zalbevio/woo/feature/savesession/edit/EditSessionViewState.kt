package com.zalbevio.woo.feature.savesession.edit

import app.model2.Session
import app.model2.TextResource
import app.sheet.BaseSheetItem

/** What the edit screen shows: the stored session being edited. */
class EditSessionViewState(val session: Session)

/** Runs the block when the event is the edit screen's state. */
fun Any?.onValue(block: (EditSessionViewState) -> Unit) {
    (this as? EditSessionViewState)?.let(block)
}

/** The edit screen's dialog, by the names it gives its parts. */
fun BlockingMessage(
    title: TextResource,
    description: TextResource,
    isFullHeight: Boolean,
    cancelButton: BaseSheetItem,
    actionButton: BaseSheetItem,
) = app.model2.BlockingMessage(title, description, isFullHeight, cancelButton, actionButton)
