package app.loading

/** The drafts list's Garmin Connect sheet, under the name the list reads it. */
typealias LoadingDialog = dialog.LoadingDialog
