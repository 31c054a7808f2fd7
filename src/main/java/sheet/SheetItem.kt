package sheet

import app.model2.TextResource

/** A sheet action shown by its label's string resource alone. */
fun SheetItem(label: Int, action: () -> Unit) = app.sheet.SheetItem(TextResource(label), action)
